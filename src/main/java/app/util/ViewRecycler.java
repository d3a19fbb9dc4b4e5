package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Hands out the views of a list's positions, recycled where it can (a RecyclerView's recycler). */
public class ViewRecycler {
    private final RecyclerView.Recycler recycler;

    public ViewRecycler(RecyclerView.Recycler recycler) {
        this.recycler = recycler;
    }

    public View getViewForPosition(int position) {
        return recycler.getViewForPosition(position);
    }
}
