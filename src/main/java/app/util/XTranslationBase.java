package app.util;

import android.view.View;
import android.view.ViewGroup;

/** Works out the horizontal position a sliding view leaves from or goes to, from its parent. */
public abstract class XTranslationBase {
    protected XTranslationBase(ConstructorMarker marker) {
    }

    public abstract float calculateTranslation(ViewGroup parent, View view);

    public Object dispatchCommand(int code, Object... args) {
        return null;
    }
}
