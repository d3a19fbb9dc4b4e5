package app.util;

import android.database.Cursor;

public interface CursorFilter2 {

    /**
     * Runs the query for the given constraint.
     *
     * @param constraint the arguments passed to the filter process
     * @return a cursor with the results of the filtering process
     */
    Cursor runQueryOnBackgroundThread(CharSequence constraint);

    /**
     * @param cursor the cursor containing the results of the filtering
     */
    void changeCursor(Cursor cursor);

    /**
     * @param cursor valid, open database cursor
     * @return a readable cursor representation
     */
    CharSequence convertToString(Cursor cursor);

    Object dispatch(int key, Object... args);
}
