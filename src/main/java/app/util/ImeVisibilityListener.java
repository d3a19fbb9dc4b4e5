/*
 * Keeps a shared AtomicBoolean set to whether the IME insets are currently controllable, updating
 * it on every controllable-insets change.
 */
package app.util;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Tests only the IME bit of the mask; e.g. a mask holding just system bars stores false.
        imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
