/*
 * Contract for objects that apply a ViewAction to a View and offer an id-based dispatch entry.
 */
package app.util;

import android.view.View;

public interface ViewPerformer {
   Object dispatch(int method, Object... args);

   boolean perform(View view, ViewAction action);
}
