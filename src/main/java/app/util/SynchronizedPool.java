package app.util;

/**
 * A simple and synchronized pool implementation backed by an {@link ObjectPool} implementation
 * for managing objects of type {@code T}.
 *
 * @param <T> Type of the objects which are pooled.
 */
public class SynchronizedPool<T> extends ObjectPool<T> {

    public final Object mLock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    private Object dispatchSynchronized(final int msgCode, final Object... args) {
        int reduced = msgCode % (0xc90034ea ^ SeedCipherState.nextValue());
        switch (reduced) {
            case 374:
                synchronized (mLock) {
                    return super.acquire();
                }
            case 3583:
                T element = (T) args[0];
                synchronized (mLock) {
                    return super.release(element);
                }
            default:
                return super.dispatch(reduced, args);
        }
    }


    @Override
    public T acquire() {
        return (T) dispatchSynchronized(350900);
    }


    @Override
    public boolean release(T element) {
        return (Boolean) dispatchSynchronized(497506, element);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSynchronized(i, args);
    }

}
