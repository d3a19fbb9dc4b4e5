/*
 * Shows or hides the input method for the one view it holds, through the system
 * InputMethodManager.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for a view. */
public class VisibilityHost {
    private final View view;

    public VisibilityHost(View view) {
        this.view = view;
    }

    public void show() {
        // The input method serves the focused view, so focus is requested before asking for the
        // keyboard.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, 0);
    }

    public void hide() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by window token, which is null while the view is not attached to a window.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
