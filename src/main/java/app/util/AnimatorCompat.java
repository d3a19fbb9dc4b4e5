/*
 * Reads a ViewPropertyAnimator's current interpolator through a static dispatch method that
 * chooses its branch from a selector code.
 */
package app.util;

import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class AnimatorCompat {
   public static Interpolator getInterpolator(ViewPropertyAnimator animator) {
      return (Interpolator)dispatch(31867, animator);
   }

   public static Object dispatch(int selector, Object... args) {
      // The branch is the selector's remainder modulo a divisor derived from
      // SeedCipherState.value(); any remainder other than 1 returns null.
      switch(selector % (0xc90034ea ^ SeedCipherState.value())) {
         case 1:
            ViewPropertyAnimator animator = (ViewPropertyAnimator)args[0];
            return (Interpolator)animator.getInterpolator();
         default:
            return null;
      }
   }
}
