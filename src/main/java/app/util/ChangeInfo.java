package app.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A change animation waiting to run: the holder that leaves, the one that takes its place, and
 * where the item moves from and to.
 */
public class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY,
            int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
