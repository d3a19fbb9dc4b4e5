/*
 * Adapts android.widget.Filter to a cursor owner. The filtering step queries the owner off the UI
 * thread and wraps the cursor in FilterResults. The publishing step swaps that cursor into the
 * owner on the UI thread, and result-to-string conversion is also left to the owner. Each override
 * sends a fixed command through handle.
 */
package app.util;

import android.database.Cursor;
import android.widget.Filter;

// Filter delegating conversion, querying and cursor swapping to its owner
public class CursorFilter extends Filter {

    /**
     * Must implement CursorOwner as well, because the publish case casts it to that type to read
     * the current cursor.
     */
    public CursorFilter2 owner;

    public CursorFilter(final CursorFilter2 owner){
        this.owner = owner;
    }

    private Object handle(int cmd, Object... args) {
        switch (cmd % (0xc90034ea ^ ConstantsHolder.value())) {
            case 4: {
                CharSequence name = (CharSequence) args[0];
                FilterResults results = (FilterResults) args[1];
                Cursor oldCursor = ((CursorOwner) this.owner).getCursor();
                // The owner's cursor is changed only when a new non-null cursor differs from the
                // current one. A null result or the same cursor leaves the owner untouched.
                if (results.values != null && results.values != oldCursor) {
                    this.owner.changeCursor((Cursor) results.values);
                }
                return null;
            }
            case 3: {
                CharSequence name = (CharSequence) args[0];
                Cursor cursor = this.owner.runQueryOnBackgroundThread(name);
                FilterResults results = new FilterResults();
                // A null query result is reported as count 0 with null values, which the publish
                // case then ignores.
                if (cursor != null) {
                    results.count = cursor.getCount();
                    results.values = cursor;
                } else {
                    results.count = 0;
                    results.values = null;
                }
                return results;
            }
            case 2: {
                Object resultValue = (Object) args[0];
                return this.owner.convertToString((Cursor) resultValue);
            }
            default:
                return null;
        }
    }

    public CharSequence convertResultToString(Object resultValue) {
        return (CharSequence) handle(377083, resultValue);
    }

    protected FilterResults performFiltering(CharSequence name) {
        return (FilterResults) handle(42491, name);
    }

    protected void publishResults(CharSequence name, FilterResults results) {
        handle(21248, name, results);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
