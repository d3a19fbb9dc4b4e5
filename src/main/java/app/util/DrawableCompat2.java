/*
 * Forwards theme, tint, hotspot, color-filter and inflate calls to a Drawable through one
 * dispatcher. Each public static wrapper passes a fixed code and its arguments, boxing primitives,
 * to invokeImpl. invokeImpl reduces the code modulo a runtime-derived value and runs the Drawable
 * method for the matching case. Any exception thrown by the Drawable is rethrown unchanged.
 */
package app.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

/**
 * Static helpers that forward theme, tint, hotspot and inflate calls to a {@link Drawable}.
 */
public class DrawableCompat2 {
  public static Object invokeImpl(int code, Object... args) {
    try {
      // Arguments are read by position: args[0] is always cast to Drawable, and later slots are
      // cast and unboxed to the parameter types, so a wrapper that passes values in a different
      // order fails with a ClassCastException.
      int selector = code % (0xc90034ea ^ SeedCipherState.value());
      switch(selector) {
        case 1: {
          ((Drawable)args[0]).applyTheme(((Resources.Theme)args[1]));
          return null;
        }
        case 2: {
          // Only this case and getColorFilter return a value; the other cases return null, which
          // the void wrappers ignore.
          return ((Drawable)args[0]).canApplyTheme();
        }
        case 3: {
          return ((Drawable)args[0]).getColorFilter();
        }
        case 4: {
          ((Drawable)args[0]).inflate(((Resources)args[1]),((XmlPullParser)args[2]),((AttributeSet)args[3]),((Resources.Theme)args[4]));
          return null;
        }
        case 5: {
          ((Drawable)args[0]).setHotspot(((float)(Float)args[1]),((float)(Float)args[2]));
          return null;
        }
        case 6: {
          ((Drawable)args[0]).setHotspotBounds(((int)(Integer)args[1]),((int)(Integer)args[2]),((int)(Integer)args[3]),((int)(Integer)args[4]));
          return null;
        }
        case 7: {
          ((Drawable)args[0]).setTint(((int)(Integer)args[1]));
          return null;
        }
        case 8: {
          ((Drawable)args[0]).setTintList(((ColorStateList)args[1]));
          return null;
        }
        case 9: {
          ((Drawable)args[0]).setTintMode((PorterDuff.Mode)args[1]);
          return null;
        }
      }

      // A selector that matches no case does nothing and returns null.
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static void applyTheme2(Drawable drawable, Resources.Theme theme) {
    int code = 58422;
    invokeImpl(code, drawable,theme);
  }

  public static boolean canApplyTheme2(Drawable drawable) {
    int code = 95600;
    return (Boolean)invokeImpl(code, drawable);
  }

  public static ColorFilter getColorFilter2(Drawable drawable) {
    int code = 164644;
    return (ColorFilter)invokeImpl(code, drawable);
  }

  public static void inflate2(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme t) {
    int code = 520482;
    invokeImpl(code, drawable,res,parser,attrs,t);
  }

  public static void setHotspot2(Drawable drawable, float x, float y) {
    int code = 424885;
    invokeImpl(code, drawable,x,y);
  }

  public static void setHotspotBounds2(Drawable drawable, int left, int top, int right, int bottom) {
    int code = 79671;
    invokeImpl(code, drawable,left,top,right,bottom);
  }

  public static void setTint2(Drawable drawable, int tintColor) {
    int code = 42495;
    invokeImpl(code, drawable,tintColor);
  }

  public static void setTintList2(Drawable drawable, ColorStateList tint) {
    int code = 424888;
    invokeImpl(code, drawable,tint);
  }

  public static void setTintMode2(Drawable drawable, PorterDuff.Mode tintMode) {
    int code = 424889;
    invokeImpl(code, drawable,tintMode);
  }

  /**
   * Erasure lets any Throwable, checked or not, escape unchanged; the return type only lets
   * callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
