/*
 * Backs compat window insets with the platform WindowInsets held in platformInsets. Inset lookups,
 * visibility-ignoring lookups and visibility checks each convert a compat type mask with
 * WindowInsetsTypesKt.toWindowInsetTypes and query the platform object, and Insets results are
 * wrapped as CompatInsets. Each public method calls handle with a fixed code that is reduced by a
 * SeedCipherState-derived modulus, and unknown remainders go to the superclass dispatch.
 */
package app.util;

import android.view.View;
import android.view.WindowInsets;

class WindowInsetsImpl extends CompatInsetsImpl {
  /**
   * Wraps the platform's consumed-insets constant once, when the class loads.
   */
  static final WindowInsetsCompat CONSUMED =
      WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED);

  WindowInsetsImpl(WindowInsetsCompat insetsCompat, WindowInsets insets) {
    super(insetsCompat, insets);
  }

  /**
   * Builds from another impl, leaving what is taken from it to the superclass constructor.
   */
  WindowInsetsImpl(WindowInsetsCompat compat, WindowInsetsImpl insets) {
    super(compat, insets);
  }

  private Object handle(int code, Object[] args) {
    Object ret = null;
    int index = code % (0xc90034ea ^ SeedCipherState.next());
    switch (index) {
      case 4:
        {
          View view = (View) args[0];
          break;
        }
      case 7:
        {
          int TypeMask = (int) args[0];
          ret =
              CompatInsets.toCompatInsets(
                  platformInsets.getInsets(WindowInsetsTypesKt.toWindowInsetTypes(TypeMask)));
          break;
        }
      case 8:
        {
          // Unlike the previous branch, this one asks for insets regardless of whether those bars
          // are currently shown.
          int TypeMask = (int) args[0];
          ret =
              CompatInsets.toCompatInsets(
                  platformInsets.getInsetsIgnoringVisibility(
                      WindowInsetsTypesKt.toWindowInsetTypes(TypeMask)));
          break;
        }
      case 17:
        {
          int TypeMask = (int) args[0];
          // The boolean comes straight from the platform check for the converted type mask.
          ret = platformInsets.isVisible(WindowInsetsTypesKt.toWindowInsetTypes(TypeMask));
          break;
        }
      default:
        ret = super.dispatch(index, args);
        break;
    }
    return ret;
  }

  @Override
  public CompatInsets getInsets2(int typeMask) {
    return (CompatInsets) handle(281490, new Object[] {typeMask});
  }

  @Override
  public CompatInsets getInsetsIgnoringVisibility2(int typeMask) {
    return (CompatInsets) handle(467376, new Object[] {typeMask});
  }

  @Override
  public boolean isVisible(int typeMask) {
    return (boolean) handle(143414, new Object[] {typeMask});
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  // Intentionally does nothing with the view
  @Override
  final void attach(View view) {
    handle(132779, new Object[] {view});
  }
}
