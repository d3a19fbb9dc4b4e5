/*
 * Adapts window-inset callbacks so that the top system inset is replaced by a value PopupState
 * computes. ViewCompat then applies the adjusted insets to the view. The public
 * onApplyWindowInsets and dispatch entries both go through dispatchInsets. Its inset branch
 * returns the applied result, and other opcodes return null.
 */
package app.util;

import android.view.View;

public class InsetsListenerAdapter implements WindowInsetsListener2 {
    public final PopupState state;

    public InsetsListenerAdapter(PopupState popupState) {
        this.state = popupState;
    }

    // Dispatches by opcode; the modulus is derived at runtime.
    private Object dispatchInsets(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 2783:
                View view = (View) objArr[0];
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) objArr[1];
                int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
                int computeInsetTop = this.state.computeInsetTop(windowInsetsCompat, null);
                // A new insets object is built only when the top inset differs, and left, right
                // and bottom stay unchanged; for example, a top of 48 with a computed 0 yields
                // (left, 0, right, bottom).
                WindowInsetsCompat replaceSystemWindowInsets = systemWindowInsetTop != computeInsetTop ? windowInsetsCompat.replaceSystemWindowInsets(windowInsetsCompat.getSystemWindowInsetLeft(), computeInsetTop, windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom()) : windowInsetsCompat;
                WindowInsetsCompat onApplyWindowInsets = ViewCompat.onApplyWindowInsets(view, replaceSystemWindowInsets);
                return onApplyWindowInsets;
            default:
                return null;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The cast assumes the branch taken returns a WindowInsetsCompat or null.
        return (WindowInsetsCompat) dispatchInsets(523261, view, windowInsetsCompat);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInsets(i, objArr);
    }
}
