/*
 * Transition listener that, when a transition ends, runs the animators of another stored
 * transition and detaches itself from the finished one.
 */
package app.util;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public class TransitionEndListener2 extends TransitionCallbacks {
    public final Transition animation;

    public TransitionEndListener2(TransitionSet transitionSet, Transition strictAnimation) {
        super();
        this.animation = strictAnimation;
    }

    private Object handleTransitionEnd(int key, Object... args) {
        // Remainder 3179 takes args[0] as the ended transition; removing this listener from it
        // stops later ends of that transition from starting the stored animators again. Other
        // remainders go to the parent dispatch.
        int kind = key % (0xc90034ea ^ SeedCipherState.key());
        switch (kind) {
            case 3179:
                Transition strictAnimation = (Transition) args[0];
                animation.runAnimators();
                strictAnimation.removeListener(this);
                return null;
        }
        return super.dispatch(kind, args);
    }

    @Override
    public void onTransitionEnd(Transition transition) { handleTransitionEnd(167820, transition); }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleTransitionEnd(key, args);
    }
}
