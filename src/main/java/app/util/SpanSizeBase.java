package app.util;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * How many spans each item of a grid takes. Subclasses take the indexed calls through dispatch.
 */
public abstract class SpanSizeBase extends GridLayoutManager.SpanSizeLookup {

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
