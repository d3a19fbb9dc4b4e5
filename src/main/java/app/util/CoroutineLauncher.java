/*
 * Wraps a suspending block as a coroutine that is created at construction but runs only when
 * onStart starts it cancellably. Selectors without a case here fall to the superclass dispatcher.
 */
package app.util;

public final class CoroutineLauncher extends ContinuationImpl2 {
    public final ResumableCallback<Unit> continuation;

    public CoroutineLauncher(CgmCommandItem item, BinaryFunction<? super CoroutineContextHolder, ? super ResumableCallback<? super Unit>, ? extends Object> block) {
        super(item,false);
        // The launcher serves as both the receiver and the completion of the created continuation.
        this.continuation = CoroutineIntrinsics.createCoroutineUnintercepted(block, this, this);
    }

    private Object dispatchStart(int selector, Object... args) {
        int reduced = selector % (0xc90034ea ^ SeedCipherState.value());
        switch (reduced) {
            case 27:
                CoroutineStarter.startCoroutineCancellable(this.continuation, this);
                break;
            default:
                return super.dispatch(reduced,args);
        }
        return null;
    }

   @Override
   protected void onStart() {
      dispatchStart(175290);
   }

    @Override
    public Object dispatch(int selector, Object... args) {
      return dispatchStart(selector, args);
   }
}
