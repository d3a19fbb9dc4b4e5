package app.util;

import android.database.Cursor;

/**
 * The owner of a CursorFilter that holds the cursor being shown.
 */
public interface CursorOwner {

    Cursor getCursor();
}
