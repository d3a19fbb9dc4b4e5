package app.util;

import android.view.Window;

/** An action bar's hold on a window: its menu presenter and the window's callback, let go of on release. */
public abstract class Releasable {
    public MenuHost presenter;
    public Window.Callback windowCallback;

    public abstract void release();
}
