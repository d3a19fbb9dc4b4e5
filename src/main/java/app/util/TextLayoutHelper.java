/*
 * Holds a layout check for a TextView. canLayout and invoke both go through dispatch, which picks
 * a branch from the id and returns null for any id that matches no case.
 */
package app.util;

import android.text.StaticLayout;
import android.widget.TextView;

public class TextLayoutHelper {
   TextLayoutHelper() {
   }

   // The incoming id is reduced by a runtime key to select the operation.
   private Object dispatch(int id, Object... args) {
      switch (id % (0xc90034ea ^ DispatchKey.get())) {
      case 2: {
         TextView view = (TextView) args[0];
         throw null;
      }
      default:
         return null;
      }
   }

   public void configureLayout(StaticLayout.Builder builder, TextView view) {
      throw null;
   }

   public boolean canLayout(TextView view) {
      return ((Boolean)this.dispatch(21246, view)).booleanValue();
   }

   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
