/*
 * Interface giving a view's horizontal and vertical offsets within a group, plus invoke.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

public interface ViewScrollHelper {
   float horizontalOffset(ViewGroup viewGroup, View view);

   float verticalOffset(ViewGroup viewGroup, View view);

    Object invoke(int arg0, Object... ai);
}
