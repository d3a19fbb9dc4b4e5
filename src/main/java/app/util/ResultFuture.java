/*
 * A callback future for a CgmCommandItem that forwards its outcome into a ValueHolder created with
 * this future as owner. Completion stores the value with set, and cancellation stores the
 * throwable with setException. Both paths go through dispatchCallback by key.
 */
package app.util;

public final class ResultFuture<T> extends AbstractCallbackFuture<T> {
    public final ValueHolder<T> holder;

    public ResultFuture(CgmCommandItem cgmCommandItem) {
        super(cgmCommandItem, true, true);
        // holder is assigned only after super() returns, so it is still null while the superclass
        // constructor runs.
        this.holder = new ValueHolder<>(this);
    }

    // Picks the branch from the key taken modulo the runtime seed.
    private Object dispatchCallback(int i, Object... objArr) {
        int key = i % (0xc90034ea ^ SeedCipherState.current());
        switch (key) {
            case 33:
                Throwable th = (Throwable) objArr[0];
                ((Boolean) objArr[1]).booleanValue();
                this.holder.setException(th);
                break;
            case 34:
                this.holder.set((T) objArr[0]);
                break;
            default:
                return super.dispatch(key, objArr);
        }
        return null;
    }

    @Override
    protected void onCancelled(Throwable th, boolean z) {
        dispatchCallback(499267, th, z);
    }

    @Override
    protected void onCompleted(T obj) {
        dispatchCallback(345249, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCallback(i, objArr);
    }
}
