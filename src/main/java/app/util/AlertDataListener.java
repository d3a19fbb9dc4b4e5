/*
 * Callback that receives an AlertList, plus an opcode-based dispatch entry point.
 */
package app.util;

public interface AlertDataListener {
    void evAlertData(AlertList alertList);

    Object dispatch(int i, Object... objArr);
}
