package app.util;

/**
 * A running contextual action mode; finish() ends it.
 */
public abstract class ActionModeHandle {

    public abstract void finish();
}
