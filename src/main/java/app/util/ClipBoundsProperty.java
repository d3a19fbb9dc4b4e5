/*
 * A Property adapter that reads and writes a view's clip bounds through ViewCompat. get and set
 * pass fixed codes and their arguments to handle, which casts them to View and Rect.
 */
package app.util;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

final class ClipBoundsProperty extends Property
{
  ClipBoundsProperty(Class type, String name)
  {
    super(type, name);
  }

  // Each call arrives as a code; its remainder against the runtime key selects the branch.
  private Object handle(int method, Object... args)
  {
    Rect result = null;
    switch (method % (0xC90034EA ^ SeedCipherState.current())) {
      case 2:
        result = androidx.core.view.ViewCompat.getClipBounds((View)args[0]);
        break;
      case 3: {
        Object view = args[0];
        Object clipBounds = args[1];
        // This branch leaves result unset, so setting returns null.
        androidx.core.view.ViewCompat.setClipBounds((View)view, (Rect)clipBounds);
        break;
      }
      default:
        // An unknown code returns null without touching the view.
        return null;
    }
    return result;
  }

  @Override
  public Object get(Object view)
  {
    return handle(520480, view);
  }

  @Override
  public void set(Object view, Object clipBounds)
  {
    handle(175266, view, clipBounds);
  }

  public Object dispatch(int method, Object... args)
  {
    return handle(method, args);
  }
}
