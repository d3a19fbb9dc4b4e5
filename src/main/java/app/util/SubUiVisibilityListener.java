/*
 * Callback taking one boolean flag, plus an opcode-based dispatch entry point.
 */
package app.util;

public interface SubUiVisibilityListener {
    void onSubUiVisibilityChanged(boolean z);

    Object dispatch(int i, Object... objArr);
}
