package app.util;

import java.io.Serializable;

/**
 * A lazily computed value whose initializer runs once, under a lock (the given one, or the value
 * itself).
 */
public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {

    private Supplier2<? extends T> initializer;
    private volatile Object _value = MetricsDefaults.INSTANCE;
    private final Object lock;

    public SynchronizedLazyImpl(Supplier2<? extends T> initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock == null ? this : lock;
    }

    // The form with a mask of defaulted arguments: bit 2 set means no lock was given.
    public SynchronizedLazyImpl(Supplier2<? extends T> initializer, Object lock, int mask) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    public T getValue() {
        Object value = _value;
        if (value != MetricsDefaults.INSTANCE) {
            return (T) value;
        }
        synchronized (lock) {
            if (_value == MetricsDefaults.INSTANCE) {
                _value = initializer.invoke();
                initializer = null;
            }
            return (T) _value;
        }
    }

    @Override
    public boolean isInitialized() {
        return _value != MetricsDefaults.INSTANCE;
    }
}
