/*
 * Shows cursor rows as checkable list items. Each row's label column fills the item's text view,
 * and a value of 1 in its checked column marks that position as checked in the owning list view.
 * Column indices are resolved once at construction, so the cursor's columns must not change
 * afterwards.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

public class CheckedCursorAdapter extends CursorAdapter
{
   private final int checkedColumn;
   private final int labelColumn;
   final ListDialogParams owner;
   final ListLayoutHolder.RecycleListView listView;
   final ListLayoutHolder layout;

   public CheckedCursorAdapter(ListDialogParams params, Context context, Cursor cursor, boolean autoRequery,
                               ListLayoutHolder.RecycleListView listView, ListLayoutHolder layout) {
      super(context, cursor, autoRequery);
      this.owner = params;
      this.listView = listView;
      this.layout = layout;
      // Reads the cursor back through getCursor rather than using the argument.
      // getColumnIndexOrThrow throws if either named column is missing, so a bad column name fails
      // here instead of during binding.
      final Cursor cursor2 = this.getCursor();
      this.labelColumn = cursor2.getColumnIndexOrThrow(params.mLabelColumn);
      this.checkedColumn = cursor2.getColumnIndexOrThrow(params.mIsCheckedColumn);
   }
   
   @Override
   public void bindView(View view, Context context, Cursor cursor) {
      ((CheckedTextView)view.findViewById(android.R.id.text1)).setText(cursor.getString(this.labelColumn));
      final ListLayoutHolder.RecycleListView listView = this.listView;
      final int position = cursor.getPosition();
      // Check state lives on the list view, keyed by cursor position, so any stored value other
      // than 1 (0, 2, -1) unchecks the row.
      listView.setItemChecked(position, cursor.getInt(this.checkedColumn) == 1);
   }
   
   @Override
   public View newView(Context context, Cursor cursor, ViewGroup parent) {
      // Passing false for attachToRoot leaves attaching the inflated row to the list view.
      return this.owner.mInflater.inflate(this.layout.itemLayout, parent, false);
   }
}
