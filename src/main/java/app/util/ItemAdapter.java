package app.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of a recycler view during a layout: how many items it holds.
 */
public class ItemAdapter extends RecyclerView.State {
}
