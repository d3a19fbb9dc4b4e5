/*
 * An animation listener that sets a view's visibility from its owner's fadeIn flag. The 2763
 * branch makes the view VISIBLE when fadeIn is true and INVISIBLE otherwise. Each callback passes
 * a fixed id to dispatch, and cases 2768 and 2774 do nothing.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

public class VisibilityAnimationListener implements Animation.AnimationListener {

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    public final LinkedViewFader owner;
    public final View view;

    public VisibilityAnimationListener(LinkedViewFader owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ ConstantsHolder.key())) {
            case 2763:
                // fadeIn is read when this branch runs, not when the listener is built, so a
                // change made on the owner before then takes effect.
                view.setVisibility(owner.fadeIn ? View.VISIBLE : View.INVISIBLE);
                break;
            case 2768:
                break;
            case 2774:
                break;
        }
        return null;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatch(1 + 114304, animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dispatch(1 + 417020, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dispatch(1 + 470135, animation);
    }

}
