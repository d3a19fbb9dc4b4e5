/*
 * Exposes a CgmCommandItem as coroutine context, plus an id-based invoke hook.
 */
package app.util;

public interface CoroutineContextHolder {
    CgmCommandItem getCoroutineContext();

    Object invoke(int method, Object... arguments);
}
