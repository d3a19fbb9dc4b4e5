/*
 * Exposes static View helpers for window insets, nested scrolling, elevation and Z, background
 * tint, accessibility importance and transition names. Each helper packs its arguments into a
 * selector call on dispatch. dispatch reduces the selector by a runtime key, casts the arguments
 * back by position to the types it expects, calls the View or helper method, and returns the boxed
 * result or null. Two cases keep insets listeners in view tags, so reading and restoring them
 * depends on those tag slots.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.R;

public class ViewCompatHelper {

  
  public static void dispatchApplyWindowInsets(WindowInsets insets, View v) {
      dispatch(313350, insets, v);
  }

  
  public static void setWindowInsetsListener(View v, WindowInsetsListener2 listener) {
      dispatch(42509, v, listener);
  }

  
  public static float getTranslationZ2(View v) {
      // Casting the Object result to float unboxes a Float, so a null result from dispatch raises
      // NullPointerException here.
      return (float) dispatch(440825, v);
  }

  
  public static float getElevation(View v) {
      return (float) dispatch(9, v);
  }

  
  public static void stopNestedScroll(View v) {
      dispatch(169978, v);
  }

  
  public static void setNestedScrollingEnabled(View v, boolean enabled) {
      // enabled is autoboxed to Boolean, the type that dispatch casts it back to.
      dispatch(446144, v, enabled);
  }

  
  public static void setTranslationZ(View v, float value) {
      // The float is boxed as Float and read back in dispatch with a (Float) cast; a Double in
      // that slot would throw ClassCastException.
      dispatch(79688, v, value);
  }

  
  public static boolean isNestedScrollingEnabled(View v) {
      // Unboxing the result means a null from dispatch throws NullPointerException rather than
      // returning false.
      return (boolean) dispatch(148724, v);
  }

  
  public static boolean dispatchNestedFling(View v, float velocityX, float velocityY, boolean consumed) {
      return (boolean) dispatch(265553, v, velocityX, velocityY, consumed);
  }

  
  public static PorterDuff.Mode getBackgroundTintMode(View v) {
      return (PorterDuff.Mode) dispatch(435510, v);
  }

  
  public static void setBackgroundTintMode2(View v, PorterDuff.Mode backgroundTintMode) {
      dispatch(350544, v, backgroundTintMode);
  }

  
  public static ColorStateList getBackgroundTintList2(View v) {
      return (ColorStateList) dispatch(100916, v);
  }


  public static boolean dispatchNestedPreScroll(View v, int dx, int dy, int[] consumed, int[] offsetInWindow) {
      // The int arrays go by reference, so the View writes its consumed distances and window
      // offset straight into the caller's arrays.
      return (boolean) dispatch(249622, v, dx, dy, consumed, offsetInWindow);
  }

  
  public static String getTransitionName(View v) {
      return (String) dispatch(207140, v);
  }

  
  public static boolean startNestedScroll(View v, int axes) {
      return (boolean) dispatch(462082, v, axes);
  }

  
  public static void setZ(View v, float z) {
      dispatch(509880, v, z);
  }

  
  public static WindowInsetsCompat getRootWindowInsets(View v) {
      return (WindowInsetsCompat) dispatch(318670, v);
  }

  
  public static float getZ2(View v) {
      return (float) dispatch(424893, v);
  }


  public static void setBackgroundTintList2(View v, ColorStateList backgroundTintList) {
      dispatch(154036, v, backgroundTintList);
  }


  public static WindowInsetsCompat computeSystemWindowInsets(View v, WindowInsetsCompat in, Rect outLocalInsets) {
      return (WindowInsetsCompat) dispatch(201820, v, in, outLocalInsets);
  }


  public static boolean hasNestedScrollingParent(View v) {
      return (boolean) dispatch(265564, v);
  }


  public static void setElevation(View v, float elevation) {
      dispatch(63751, v, elevation);
  }


  public static void setTransitionName(View v, String transitionName) {
      dispatch(106242, v, transitionName);
  }


  public static boolean isImportantForAccessibility(View v) {
      return (boolean) dispatch(164656, v);
  }


  public static boolean dispatchNestedPreFling(View v, float velocityX, float velocityY) {
      return (boolean) dispatch(525793, v, velocityX, velocityY);
  }


  public static boolean dispatchNestedScroll(View v, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
      return (boolean) dispatch(451441, v, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
  }


  // The selector is reduced modulo a runtime key; each case is one View operation.
  public static Object dispatch(int selector, Object... args) {
      Object result = null;
      // Java's % takes the sign of the selector, so only a non-negative selector can reach a case
      // label; any value left unmatched falls to default.
      switch (selector % (0xc90034ea ^ DispatchKey.value())) {
          case 1: {
              WindowInsets insets = (WindowInsets) args[0];
              View v = (View) args[1];
              View.OnApplyWindowInsetsListener platformListener =
                      (View.OnApplyWindowInsetsListener) v.getTag(R.id.tag_window_insets_animation_callback);
              if (platformListener != null) {
                  platformListener.onApplyWindowInsets(v, insets);
              }
              break;
          }
          case 2: {
              View v = (View) args[0];
              WindowInsetsCompat in = (WindowInsetsCompat) args[1];
              // result starts as the input, so when there are no platform insets the caller gets
              // the same object back.
              result = in;
              Rect outLocalInsets = (Rect) args[2];
              WindowInsets insets = in.toWindowInsets();
              if (insets != null) {
                  // The view puts the insets it consumes itself into outLocalInsets and returns
                  // the rest, which is then wrapped again for v.
                  result = WindowInsetsCompat.toWindowInsetsCompat(v.computeSystemWindowInsets(insets, outLocalInsets), v);
                  break;
              }
              // Without platform insets there is nothing to consume, so the output rect is cleared.
              outLocalInsets.setEmpty();
              break;
          }
          case 3:
              // Each argument is unboxed from the wrapper type the public helpers box it into; a
              // mismatched wrapper throws ClassCastException.
              result = ((View) args[0]).dispatchNestedFling((Float) args[1], (Float) args[2], (Boolean) args[3]);
              break;
          case 4:
              result = ((View) args[0]).dispatchNestedPreFling((Float) args[1], (Float) args[2]);
              break;
          case 5:
              result = ((View) args[0]).dispatchNestedPreScroll((Integer) args[1], (Integer) args[2],
                      (int[]) args[3], (int[]) args[4]);
              break;
          case 6:
              result = ((View) args[0]).dispatchNestedScroll((Integer) args[1], (Integer) args[2],
                      (Integer) args[3], (Integer) args[4], (int[]) args[5]);
              break;
          case 7:
              // Getter cases return the View's value boxed as an Object, and the public helpers
              // cast it back.
              result = ((View) args[0]).getBackgroundTintList();
              break;
          case 8:
              result = ((View) args[0]).getBackgroundTintMode();
              break;
          case 9:
              result = ((View) args[0]).getElevation();
              break;
          case 10:
              // Root insets come from WindowInsetsReflector rather than from a View method, and
              // its result is returned unchanged.
              result = WindowInsetsReflector.getInsets((View) args[0]);
              break;
          case 11:
              result = ((View) args[0]).getTransitionName();
              break;
          case 12:
              result = ((View) args[0]).getTranslationZ();
              break;
          case 13:
              result = ((View) args[0]).getZ();
              break;
          case 14:
              result = ((View) args[0]).hasNestedScrollingParent();
              break;
          case 15:
              result = ((View) args[0]).isImportantForAccessibility();
              break;
          case 16:
              result = ((View) args[0]).isNestedScrollingEnabled();
              break;
          case 17:
              ((View) args[0]).setBackgroundTintList((ColorStateList) args[1]);
              break;
          case 18:
              ((View) args[0]).setBackgroundTintMode((PorterDuff.Mode) args[1]);
              break;
          case 19:
              ((View) args[0]).setElevation((Float) args[1]);
              break;
          case 20:
              ((View) args[0]).setNestedScrollingEnabled((Boolean) args[1]);
              break;
          case 21: {
              View v = (View) args[0];
              WindowInsetsListener2 listener = (WindowInsetsListener2) args[1];
              // Below API 30 the listener is also kept under tag_on_apply_window_listener, and a
              // null listener clears that tag; from API 30 the tag keeps whatever it held.
              if (Build.VERSION.SDK_INT < 30) {
                  v.setTag(R.id.tag_on_apply_window_listener, listener);
              }
              if (listener == null) {
                  // Restore a callback that was registered directly on the view, if any.
                  v.setOnApplyWindowInsetsListener(
                          (View.OnApplyWindowInsetsListener) v.getTag(R.id.tag_window_insets_animation_callback));
                  break;
              }
              // A non-null listener is wrapped together with its view in WindowInsetsApplier,
              // which replaces the view's current insets listener.
              v.setOnApplyWindowInsetsListener(new WindowInsetsApplier(v, listener));
              break;
          }
          case 22:
              ((View) args[0]).setTransitionName((String) args[1]);
              break;
          case 23:
              ((View) args[0]).setTranslationZ((Float) args[1]);
              break;
          case 24:
              ((View) args[0]).setZ((Float) args[1]);
              break;
          case 25:
              // axes is unboxed from Integer; the boolean result tells whether a cooperating
              // nested scrolling parent was found.
              result = ((View) args[0]).startNestedScroll((Integer) args[1]);
              break;
          case 26:
              ((View) args[0]).stopNestedScroll();
              break;
          default:
              // Unknown selectors return null straight away, the same value that setter cases
              // leave in result.
              return null;
      }
      return result;
  }
}
