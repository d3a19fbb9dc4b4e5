/*
 * Callback notified of changes, plus an opcode-driven generic dispatch entry.
 */
package app.util;

public interface ChangeListener {
    void onChange();

    Object dispatch(int opId, Object... args);
}
