package app.util;

import android.view.View;

/**
 * A generated view binding whose indexed calls go through call, for bindings whose static members
 * take the name dispatch.
 */
public interface LayoutBinding {
    View getRoot();

    Object call(int code, Object... args);
}
