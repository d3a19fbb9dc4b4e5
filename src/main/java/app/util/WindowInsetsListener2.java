package app.util;

import android.view.View;

public interface WindowInsetsListener2 {
    WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets);

    Object dispatch(int caseId, Object... args);
}
