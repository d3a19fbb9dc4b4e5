package app.util;

import android.view.View;

/**
 * A generated view binding: the views of one layout, found once by id.
 */
public interface ViewBinding {
    View getRoot();

    Object dispatch(int code, Object... args);
}
