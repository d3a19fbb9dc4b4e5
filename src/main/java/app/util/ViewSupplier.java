/*
 * Abstract supplier of a view for a given position and view type, taking the RecyclerView.Recycler
 * as its cache, plus a key-based dispatch entry.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewSupplier {
    public abstract View getViewForPositionAndType(RecyclerView.Recycler cache, int position, int type);

    public abstract Object dispatch(int i, Object... objArr);
}
