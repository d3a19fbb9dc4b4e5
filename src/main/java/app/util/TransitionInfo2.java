/*
 * Holds a view together with a name, a Transition, a refresh callback and a TransitionValues
 * object, all public fields set by the constructor.
 */
package app.util;

import android.view.View;

import androidx.transition.Transition;

public class TransitionInfo2 {
   public TransitionValues callback;
   public String name;
   public RefreshCallback refreshCallback;
   public Transition transition;
   public View view;

   public TransitionInfo2(View view, String name, Transition transition, RefreshCallback refreshCallback, TransitionValues callback) {
      this.view = view;
      this.name = name;
      this.callback = callback;
      this.refreshCallback = refreshCallback;
      this.transition = transition;
   }
}
