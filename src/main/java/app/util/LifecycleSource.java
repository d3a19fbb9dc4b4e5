package app.util;

/** Marks a class whose instances observe a lifecycle. */
public interface LifecycleSource {
}
