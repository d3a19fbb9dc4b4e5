package app.util;

/**
 * The markers a suspending call hands back instead of a value: COROUTINE_SUSPENDED says it
 * suspended and resumes its continuation later.
 */
public enum State {
    COROUTINE_SUSPENDED
}
