/*
 * Subclasses androidx's WindowInsetsCompat so that the factories and each overridden consume,
 * replace and inset call hand back this subclass. Every androidx result passes through wrap.
 */
package app.util;

import android.view.View;
import android.view.WindowInsets;

/**
 * A window's insets (system bars, stable insets, display cutout) as androidx's WindowInsetsCompat
 * gives them; the operations that make new insets hand back this type.
 */
public class WindowInsetsCompat extends androidx.core.view.WindowInsetsCompat {

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        super(insets);
    }

    /**
     * Keeps an instance that already is this subclass and wraps any other with the copy
     * constructor, so the overrides can narrow their return type without a cast that could fail.
     */
    private static WindowInsetsCompat wrap(androidx.core.view.WindowInsetsCompat insets) {
        return insets instanceof WindowInsetsCompat ? (WindowInsetsCompat) insets : new WindowInsetsCompat(insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return wrap(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets));
    }

    /**
     * The view lets androidx take root insets from the view when it is attached.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return wrap(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return wrap(super.consumeSystemWindowInsets());
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return wrap(super.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return wrap(super.consumeDisplayCutout());
    }

    @Override
    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return wrap(super.replaceSystemWindowInsets(left, top, right, bottom));
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // As in the other overrides, wrapping keeps chained calls such as
        // inset(...).consumeStableInsets() in this type.
        return wrap(super.inset(left, top, right, bottom));
    }
}
