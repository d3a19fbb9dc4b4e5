package app.util;

import android.widget.ListView;

/** A screen that shows its content in a list view. */
public interface ListHost {
    ListView getListView();
}
