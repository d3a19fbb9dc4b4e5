package app.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A callback that is active while it is registered; it keeps what cancels each registration so
 * that they can all be cancelled together.
 */
public abstract class CancellableRegistry {
    private final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();

    public void addCancellable(Cancellable cancellable) {
        this.cancellables.add(cancellable);
    }

    public void removeCancellable(Cancellable cancellable) {
        this.cancellables.remove(cancellable);
    }
}
