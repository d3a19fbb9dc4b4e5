package app.util;

import android.os.Bundle;

/**
 * Common base of a thread-bound loop and of an accessibility command's arguments: the loop's
 * thread comes from getThread, the arguments from mBundle.
 */
public abstract class DispatchBase {

    public Bundle mBundle;

    public void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }

    protected Thread getThread() {
        return Thread.currentThread();
    }

    public Object dispatch(int key, Object... args) {
        return null;
    }
}
