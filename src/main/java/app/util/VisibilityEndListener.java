/*
 * Removes a stored view from its ViewBinder owner when an animation ends, by routing
 * onAnimationEnd through a selector-based dispatch shared with the public dispatch method.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Visibility;

public class VisibilityEndListener extends AnimatorListenerAdapter {
   public final ViewBinder owner;
   public final View view;

   public VisibilityEndListener(Visibility visibility, ViewBinder owner, View view) {
      this.owner = owner;
      this.view = view;
   }

   private Object dispatchEnd(int selector, Object... args) {
      switch(selector % (0xc90034ea ^ SeedCipherState.nextInt())) {
      // Only a reduced selector of 2760 calls owner.remove. Any other value does nothing and
      // returns null.
      case 2760:
         this.owner.remove(this.view);
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchEnd(selector, args);
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // The fixed selector is reduced in dispatchEnd, so the view is removed only if it lands on
      // the removal case.
      this.dispatchEnd(209889, animator);
   }
}
