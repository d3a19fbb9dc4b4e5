/*
 * Bundles a list host, its adapter and a position, and asks the host for its ListView on each call
 * instead of caching it.
 */
package app.util;

import android.widget.ListView;

public class ListViewHolder {

    public final ListHost fragment;

    public final EntryAdapter adapter;

    public final int position;

    public ListViewHolder(ListHost fragment, EntryAdapter adapter, int position) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    public ListView getListView() {
        return fragment.getListView();
    }
}
