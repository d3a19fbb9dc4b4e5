package app.util;

import android.view.View;

/**
 * Binds data to a view and routes integer op codes.
 */
public interface ViewBinder {
    public abstract void bind(View view);
    public abstract Object dispatch(int op, Object... params);

}
