/*
 * Item click listener that forwards a clicked item's position to the wrapped SearchView through
 * handleClick.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public class SearchViewItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchView searchView;

    public SearchViewItemClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    private Object handleClick(int i, Object... objArr) {
        if (i % (0xc90034ea ^ ConstantsHolder.value()) == 2936) {
            // objArr[2] is the boxed position from onItemClick; it is passed with 0 and null, and
            // the view, adapter and id arguments are ignored.
            this.searchView.onItemClicked(((Integer) objArr[2]).intValue(), 0, null);
        }
        return null;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        handleClick(401261, adapterView, view, Integer.valueOf(i), Long.valueOf(j));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
