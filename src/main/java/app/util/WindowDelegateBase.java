package app.util;

import android.view.View;
import android.view.Window;

/**
 * Controls the system bars of a window through its decor view's system UI flags. Subclasses say
 * whether the navigation bar is drawn light, and take the indexed calls through dispatch.
 */
abstract class WindowDelegateBase {

    protected final Window window;
    protected final WindowCallback callback;

    WindowDelegateBase(Window window, WindowCallback callback) {
        this.window = window;
        this.callback = callback;
    }

    protected void enableFlag(int systemUiFlag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | systemUiFlag);
    }

    protected void disableFlag(int systemUiFlag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~systemUiFlag);
    }

    public abstract boolean isImmersive();

    public abstract void setImmersive(boolean immersive);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
