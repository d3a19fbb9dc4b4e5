/*
 * Callback that receives a Context, plus a selector-based invoke entry.
 */
package app.util;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
    Object invoke(int solver, Object...args);
}
