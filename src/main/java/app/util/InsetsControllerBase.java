package app.util;

import android.view.WindowInsets;

/**
 * Builds window insets through the platform's builder: the insets and visibility of each type.
 * Subclasses take the indexed calls through invoke.
 */
abstract class InsetsControllerBase {

    final WindowInsets.Builder controller;

    InsetsControllerBase() {
        this.controller = new WindowInsets.Builder();
    }

    InsetsControllerBase(WindowInsetsCompat windowInsets) {
        WindowInsets platformInsets = windowInsets.toWindowInsets();
        this.controller = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    abstract void setInsets(int types, InsetsValue insets);

    abstract void setInsetsIgnoringVisibility(int types, InsetsValue insets);

    abstract void setVisible(int types, boolean visible);

    public Object invoke(int code, Object... args) {
        return null;
    }
}
