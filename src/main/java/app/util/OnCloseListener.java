/*
 * Close callback returning a boolean, plus an integer-coded dispatch hook.
 */
package app.util;

public interface OnCloseListener {

    boolean onClose();

    Object dispatch(int op, Object... args);
}
