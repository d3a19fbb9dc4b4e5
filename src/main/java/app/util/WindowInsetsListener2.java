/*
 * Callback contract for applying WindowInsetsCompat to a view, plus a case-id dispatch hook.
 */
package app.util;

import android.view.View;

public interface WindowInsetsListener2 {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);

    Object dispatch(int caseId, Object... args);
}
