package app.util;

/**
 * The observer methods of one lifecycle observer, called for an event: those of the event itself,
 * or (onAny) those that take every event.
 */
public interface GeneratedAdapter {
    void callMethods(LifecycleHost source, LifecycleEvent event, boolean onAny, Object logger);
}
