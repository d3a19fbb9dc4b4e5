package app.util;

import android.view.View;
import android.view.ViewGroup;

/** The state a fragment's view is left in by an operation on its container. */
public enum Visibility2 {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE;

    /** Puts the view in this state (REMOVED takes it out of its parent). */
    public void applyState(View view) {
        switch (this) {
            case REMOVED: {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                break;
            }
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case GONE:
                view.setVisibility(View.GONE);
                break;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
