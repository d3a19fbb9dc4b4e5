package app.util;

import android.view.View;
import android.view.WindowInsets;

/** Hands a view's window insets to a listener as WindowInsetsCompat and gives back what it returns. */
public class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    private final WindowInsetsListener2 listener;

    public WindowInsetsApplier(View view, WindowInsetsListener2 listener) {
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        return listener.onApplyWindowInsets(v, compatInsets).toWindowInsets();
    }
}
