/*
 * Holds a process-wide Context in a public static field that callers assign directly; it is null
 * until set.
 */
package app.util;

import android.content.Context;

public class AppContextHolder {
    public static Context context = null;

    public static Context getContext() {
        return context;
    }
}
