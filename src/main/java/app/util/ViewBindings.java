package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups for generated view bindings.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * The view with that id among the descendants of rootView, not rootView itself; null if there
     * is none.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
