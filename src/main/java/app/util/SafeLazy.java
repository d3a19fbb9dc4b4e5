/*
 * Computes a value once from a supplier on first use and then serves that stored value to all
 * threads. The field b starts as the MetricsDefaults.INSTANCE sentinel and is published by
 * compare-and-set through VALUE_UPDATER. getValue, isInitialized and toString each pass a fixed id
 * to route, whose branch is chosen by that id modulo a value derived from DispatchSeed.
 */
package app.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements Lazy<T>, Serializable {

    public SafeLazy(final Supplier2<? extends T> initializer) {
        super();
        this.initializer = initializer;
        // The sentinel means not yet computed; any other value in b, null included, counts as
        // initialized.
        this.b = MetricsDefaults.INSTANCE;
    }

    public static final AtomicReferenceFieldUpdater<SafeLazy<?>, Object> VALUE_UPDATER;
    static {
        new SafeLazyCompanion(null);
        int seed = FieldNameSeed.get();
        VALUE_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(
                SafeLazy.class,
                Object.class,
                StringCipher.unmask("", (short) (~-23420 & seed | ~seed & ~0x5b7b))
        );
    }

    /**
     * Set to null once a value is published, so the supplier and anything it captures are no
     * longer held.
     */
    public volatile Supplier2<? extends T> initializer;
    // Campo localizado por nombre a través de VALUE_UPDATER
    public volatile Object                                                                            b;

    private Object route(int id, Object... args) {
        Object result;
        switch (id % (0xc90034ea ^ DispatchSeed.get())) {
            case 2044: {
                // Fast path: a value that is already published is returned without touching the
                // supplier.
                result = this.b;
                final MetricsDefaults uninitialized = MetricsDefaults.INSTANCE;
                if (result != uninitialized) {
                    break;
                }

                final Supplier2<? extends T> supplier = this.initializer;
                if (supplier != null) {
                    // Several threads may run the supplier at once; only the one whose
                    // compare-and-set replaces the sentinel publishes its result, and the others
                    // discard theirs.
                    final Object newValue = supplier.invoke();
                    final AtomicReferenceFieldUpdater<SafeLazy<?>, Object> updater = VALUE_UPDATER;
                    while (true) {
                        if (updater.compareAndSet(this, uninitialized, newValue)) {
                            this.initializer = null;
                            return newValue;
                        }
                        // se reintenta mientras ningún otro hilo haya publicado un valor
                        if (updater.get(this) != uninitialized) {
                            break;
                        }
                    }
                }
                // Reached when a competing thread's compare-and-set won, or when the supplier was
                // already cleared; either way b holds the value that was published.
                result = this.b;
                break;
            }
            case 2435:
                // True as soon as b holds anything but the sentinel.
                result = this.b != MetricsDefaults.INSTANCE;
                break;
            case 4422: {
                if (this.b != MetricsDefaults.INSTANCE) {
                    // When initialized, the text is String.valueOf of the stored value; otherwise
                    // it is a fixed message from DualKeyCipher.
                    result = String.valueOf(getValue());
                    break;
                }
                int seed = LazySeed.get();
                result = DualKeyCipher.decode("",
                        (short) ((seed | 0x2c82) & (~seed | ~11394)), (short) (LazySeed.get() ^ 0x70c0));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public T getValue() {
        return (T) route(214484);
    }

    @Override
    public boolean isInitialized() {
        return (Boolean) route(294540);
    }

    @Override
    public String toString() {
        return (String) route(418680);
    }

    public Object call(int id, Object... args) {
        // Forwards the id and arguments to route, whose branches do not read args.
        return route(id, args);
    }
}
