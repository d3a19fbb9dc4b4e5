/*
 * Callback that receives a view each time an animation updates.
 */
package app.util;

import android.view.View;

public interface AnimationUpdateListener {
    void onAnimationUpdate(View view1);
}
