/*
 * Relays an owner's outcome to a select action. Either invoke overload sends a fixed code through
 * dispatch, and the key-reduced index picks the work. The Throwable branch reads the owner's
 * state, unboxes it unless it records an exceptional completion, and passes it with the owner to
 * trySelect.
 */
package app.util;

public final class SelectResumer extends LambdaBase2 {
    public SelectResumer(ContinuationOwner owner, Action2 action) {
        super();
        this.owner = owner;
        this.action = action;
    }
    public final Action2<?> action;
    public final ContinuationOwner owner;

    @Override
    public Object invoke(Object it) {
        return dispatch(278497, it);
    }
      @Override
      public void invoke(Throwable initialize) {
          dispatch(132790, initialize);
      }

    public Object dispatch(int p, Object... args){
        Object result = null;
        int index = p % (0xc90034ea ^ SeedCipherState.key());
        switch(index) {


            // The Throwable overload returns nothing, so callers reaching it through dispatch get
            // Unit.INSTANCE.
            case 2325: { // 0x915
                invoke((Throwable) args[0]);
                result = Unit.INSTANCE;
                break;
            }

            case 15: {
                Throwable it = (Throwable) args[0];
                // The outcome handed on comes from the owner's state, not from the argument.
                Object state = owner.getState$kotlinx_coroutines_core();
                Object unboxedState = !(state instanceof CompletedExceptionally) ?
                        StateUnboxer.unboxState(state) : state;
                action.trySelect(owner, unboxedState);
                break;
            }
            // The parent receives the already reduced index, not the original code.
            default: return super.dispatchCall(index, args);
        }
        return result;
    }

    @Override
    public Object dispatchCall(int p, Object... args) {
        // Outside callers holding a code enter the same switch.
        return dispatch(p, args);
    }
}
