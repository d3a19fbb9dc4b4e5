/*
 * Declares registration of a window-insets listener and a selector-based dispatch entry.
 */
package app.util;

public interface FitSystemWindowsHost {
    void setOnFitSystemWindowsListener(WindowInsetsListener listener);

    Object dispatch(int index, Object... context);
}
