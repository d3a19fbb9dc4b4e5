package app.util;

/**
 * A pool of at most maxPoolSize instances kept for reuse.
 */
public class ObjectPool<T> implements Pool<T> {
    public final Object[] pool;
    public int poolSize;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    // A pooled instance, or null when the pool is empty.
    @Override
    public T acquire() {
        if (poolSize <= 0) {
            return null;
        }
        int last = poolSize - 1;
        T instance = (T) pool[last];
        pool[last] = null;
        poolSize--;
        return instance;
    }

    // Keeps the instance unless the pool is full; an instance already in the pool is refused.
    @Override
    public boolean release(T instance) {
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (poolSize < pool.length) {
            pool[poolSize] = instance;
            poolSize++;
            return true;
        }
        return false;
    }

    public Object dispatch(int i, Object... args) {
        return null;
    }

    @Override
    public Object dispatchCommand(int i, Object... args) {
        return dispatch(i, args);
    }
}
