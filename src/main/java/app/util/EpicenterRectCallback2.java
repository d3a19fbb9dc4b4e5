/*
 * Supplies a fixed rectangle as a transition's epicenter. onGetEpicenter goes through dispatch,
 * which returns the stored Rect whatever transition is passed in.
 */
package app.util;

import android.graphics.Rect;
import android.transition.Transition;

public class EpicenterRectCallback2 extends Transition.EpicenterCallback {
    public final Rect epicenter;

    // The transition manager argument is accepted but not kept.
    public EpicenterRectCallback2(TransitionManager transitionManager, Rect epicenter) {
        this.epicenter = epicenter;
    }

    public Object dispatch(int primary, Object... args) {
        switch (primary % (0xc90034ea ^ CurrencyRepository.getField4())) {
            case 2:
                Transition transition = (Transition) args[0];
                return this.epicenter;
            default:
                return null;
        }
    }

    @Override // android.transition.Transition.EpicenterCallback
    public Rect onGetEpicenter(Transition transition) {
        // The result depends on dispatch's remainder selecting case 2; any other remainder gives a
        // null epicenter.
        return (Rect) dispatch(164643, transition);
    }
}
