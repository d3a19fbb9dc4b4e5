/*
 * Holds one RecyclerView under the ViewHolderContract type, set once by the constructor.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder implements ViewHolderContract {

    public final RecyclerView view;

    public RecyclerViewHolder(RecyclerView view) {
        this.view = view;
    }
}
