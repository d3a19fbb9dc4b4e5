package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of the app's list adapters: a RecyclerView view holder that takes the app's
 * indexed calls. A call that no subclass handles yields null.
 */
public abstract class ItemHolder extends RecyclerView.ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
