package app.util;

/** An observer of a lifecycle. */
public interface StateObserver extends LifecycleSource {
}
