package app.util;

import android.view.View;

/**
 * Draws views on top of a view group (its overlay): a view is added while a transition moves it
 * and removed after; routes integer op codes.
 */
public interface ViewBinder {
    public abstract void add(View view);
    public abstract void remove(View view);
    public abstract Object dispatch(int op, Object... params);

}
