package app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ListView;

/** The layout of a list dialog: the dialog, the layout of each item and the list view that shows them. */
public class ListLayoutHolder {
    public final DialogInterface dialogInterface;
    public final int itemLayout;

    public ListLayoutHolder(DialogInterface dialogInterface, int itemLayout) {
        this.dialogInterface = dialogInterface;
        this.itemLayout = itemLayout;
    }

    /** The list view of a list dialog. */
    public static class RecycleListView extends ListView {
        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
