/*
 * Array adapter for a checkable dialog list that restores each row's checked state as rows are
 * built. getView lets ArrayAdapter inflate or reuse the row, then marks that position checked on
 * the list view when the shared mCheckedItems array says so.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class CheckedItemAdapter extends ArrayAdapter<CharSequence> {

    final ListDialogParams listHolder;
    final ListLayoutHolder.RecycleListView listView;

    public CheckedItemAdapter(ListDialogParams listHolder, Context context, int resId,
                              int textViewResourceId, CharSequence[] objects,
                              ListLayoutHolder.RecycleListView listView) {
        super(context, resId, textViewResourceId, objects);
        this.listHolder = listHolder;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // A null array means no preset checks. A false flag leaves the row as the list view has
        // it, since this code never unchecks.
        if (listHolder.mCheckedItems != null && listHolder.mCheckedItems[position]) {
            listView.setItemChecked(position, true);
        }
        return view;
    }
}
