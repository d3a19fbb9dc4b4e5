/*
 * Receives TaskHandle callbacks for ready (with an int), finished and cancelled.
 */
package app.util;

public interface TaskCallback {
    Object invoke(int i, Object... objArr);

    void onCancelled(TaskHandle taskHandle);

    void onFinished(TaskHandle taskHandle);

    void onReady(TaskHandle taskHandle, int i);
}
