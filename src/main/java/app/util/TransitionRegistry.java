package app.util;

import android.view.View;

import java.util.ArrayList;

/** The handlers that run fragment transitions, and helpers for the views they move. */
public final class TransitionRegistry {
    /** The handler of the platform's transitions. */
    public static final TransitionFactory factory = new TransitionFactory();

    /** The handler of the support library's transitions. */
    public static final TransitionHandler handler = new TransitionOwner();

    private TransitionRegistry() {
    }

    /** Gives each of the views the visibility. */
    public static void start(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
