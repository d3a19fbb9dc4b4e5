package app.util;

import android.view.KeyEvent;
import android.view.View;

/** Gets the key events that no view in the window handled; returns whether it handled one. */
public interface UnhandledKeyListener {
    boolean onUnhandledKeyEvent(View view, KeyEvent event);
}
