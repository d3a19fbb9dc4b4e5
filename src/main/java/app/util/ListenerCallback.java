package app.util;

import android.view.View;

/** Told when a view's property animation starts. */
public interface ListenerCallback {
    void onAnimationStart(View view);
}
