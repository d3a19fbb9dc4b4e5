/*
 * Declares superDispatchKeyEvent, which takes a KeyEvent and returns a boolean, plus a generic
 * integer-keyed invoke entry point.
 */
package app.util;

import android.view.KeyEvent;

public interface KeyDispatcher {
    boolean superDispatchKeyEvent(KeyEvent event);
    Object invoke(int arg, Object... param);
}
