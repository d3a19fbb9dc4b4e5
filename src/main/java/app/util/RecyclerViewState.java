/*
 * Holds position data for a RecyclerView as public mutable fields, with no behaviour of its own.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewState {
   public boolean dirty;
   public int count;
   public int index;
   public int offset;
   public RecyclerView recyclerView;
}
