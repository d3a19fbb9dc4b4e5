/*
 * Attaches an update listener to a ViewPropertyAnimator by sending the animator and listener
 * through a selector-based dispatch method, which returns the animator from setUpdateListener or
 * null.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

public class AnimatorUpdater {
   public static ViewPropertyAnimator withUpdateListener(ViewPropertyAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
      return (ViewPropertyAnimator)dispatch(440814, animator, listener);
   }

   /**
    * The selector is reduced modulo a value built from SeedCipherState.nextInt(), and only a
    * reduced value of 1 sets the listener.
    */
   public static Object dispatch(int selector, Object... args) {
      switch(selector % (0xc90034ea ^ SeedCipherState.nextInt())) {
      case 1:
         return ((ViewPropertyAnimator)args[0]).setUpdateListener((ValueAnimator.AnimatorUpdateListener)args[1]);
      default:
         return null;
      }
   }
}
