package app.util;

import android.view.View;
import android.view.ViewGroup;

/** Works out the position a sliding view leaves from or goes to, from its parent. */
public abstract class TranslationBase {
    protected TranslationBase(ConstructorMarker marker) {
    }

    public abstract float getTranslation(ViewGroup parent, View view);
}
