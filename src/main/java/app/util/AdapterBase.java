package app.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's list adapters: a RecyclerView adapter over ItemHolders that takes the
 * app's indexed calls. A call that no subclass handles yields null.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<ItemHolder> {

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
