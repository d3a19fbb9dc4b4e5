/*
 * Forwards ValueAnimator update callbacks to one of several static AnimatedView update routines,
 * chosen by the mode fixed at construction. onAnimationUpdate sends a fixed command through
 * handle, whose case runs the selected routine for the stored target.
 */
package app.util;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedView target;
    /**
     * Only modes 0, 1 and 2 have their own routine. Any other value, negative ones included, falls
     * back to updateDefault.
     */
    public final int mode;

    public AnimatorUpdateDispatcher(final AnimatedView target, final int mode){
        this.mode = mode;
        this.target = target;
    }

    private Object handle(int cmd, Object... args){
        switch (cmd % (0xc90034ea ^ ConstantsHolder.value())){
            case 2776: {
                final ValueAnimator animator = (ValueAnimator) args[0];
                // mode selects which update routine runs for the target
                switch (mode) {
                    case 0:
                        AnimatedView.update0(target, animator);
                        break;
                    case 1:
                        AnimatedView.update1(target, animator);
                        break;
                    case 2:
                        AnimatedView.update2(target, animator);
                        break;
                    default:
                        AnimatedView.updateDefault(target, animator);
                        break;
                }
                return null;
            }
            // Remainders other than the update case do nothing and return null.
            default: return null;
        }
    }

    public final void onAnimationUpdate(final ValueAnimator animator){
        handle(103685, animator);
    }

    public Object dispatch(int i, Object... args){
        return handle(i, args);
    }
}
