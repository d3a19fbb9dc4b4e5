package app.util;

import android.os.Bundle;

/** A view of values kept in a bundle. */
public abstract class ProgressViewBase {
    public Bundle mBundle = new Bundle();

    public Object dispatch(int label, Object... args) {
        return null;
    }
}
