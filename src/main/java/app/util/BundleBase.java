package app.util;

import android.os.Bundle;

/**
 * The arguments of an accessibility action, read from the bundle the action came with.
 */
public abstract class BundleBase {

    public Bundle mBundle;

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
