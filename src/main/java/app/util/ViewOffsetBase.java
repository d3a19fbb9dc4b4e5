package app.util;

import android.view.View;
import android.view.ViewGroup;

/** Works out the position a sliding view leaves from or goes to, from its parent. */
public abstract class ViewOffsetBase {
    protected ViewOffsetBase(ConstructorMarker marker) {
    }

    public abstract float computeOffset(ViewGroup parent, View view);

    public Object dispatchById(int code, Object... args) {
        return null;
    }
}
