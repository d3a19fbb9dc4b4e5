package app.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout manager whose children are measured and scrolled.
 */
public abstract class LayoutManagerHost extends RecyclerView.LayoutManager {
}
