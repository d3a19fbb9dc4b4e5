package app.util;

/**
 * What a ContextHolder event asks of the analytics session: ContextTracker sends them as
 * activities start and stop, ActionHandler carries them out.
 */
public enum RequestKind {
    KIND_A,
    ACTIVE,
    KIND_C,
    KIND_D,
    KIND_E
}
