/*
 * Runnable that asks the input method manager to show the soft keyboard for one view. run passes a
 * fixed code to dispatchImpl, and the acting case fetches the system service by a name built from
 * seeded values.
 */
package app.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 3724:
                View view = this.view;
                ((InputMethodManager) view.getContext()
                        .getSystemService(BufferCodec.decodeLookupString("", (short) (ClassHashes.nextSeed() ^ 0xffffc520),
                        (short) (ClassHashes.nextSeed() ^ 0xffffbfdd)))).showSoftInput(view, 0);
                // showSoftInput is called with flags 0; every other remainder does nothing.
                return null;
            default:
                return null;
        }
    }

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Passes no arguments; the acting branch uses only the stored view.
        dispatchImpl(359561, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
