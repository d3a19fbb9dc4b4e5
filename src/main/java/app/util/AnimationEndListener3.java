/*
 * Reacts to the end of an animation by firing a finish callback and then resetting the animated
 * target's drawing state. onAnimationEnd and callDispatch both go through dispatch, which reduces
 * the id modulo a value derived from SeedCipherState.cipherKey() and passes any unmatched
 * remainder to the superclass.
 */
package app.util;

public class AnimationEndListener3 extends AnimationEndAdapter {
   public final ExecuteEvent var$onFinish;
   public final AnimationTarget var$this_with;

   public AnimationEndListener3(AnimationTarget target, ExecuteEvent onFinish) {
      this.var$this_with = target;
      this.var$onFinish = onFinish;
   }

   private Object dispatch(int id, Object... args) {
      int index = id % (0xc90034ea ^ SeedCipherState.cipherKey());
      switch (index) {
         case 2764:
            AnimationEvent animation = (AnimationEvent)args[0];
            // The finish callback runs before the target's mode and effect are changed.
            this.var$onFinish.notifyEndListener();
            AnimationTarget target = this.var$this_with;
            target.mDrawMode = EventModes.EVENT_MOVE;
            // The effect's postExecuteVisibility result is stored through access$102 before
            // mEffect is cleared on the next line, because the effect is no longer reachable after
            // that.
            AnimationTarget.access$102(target, target.mEffect.postExecuteVisibility());
            this.var$this_with.mEffect = null;
            return null;
         default:
            return super.callDispatch(index, args);
      }
   }

   @Override
   public void onAnimationEnd(AnimationEvent animation) {
      this.dispatch(395778, animation);
   }

   @Override
   public Object callDispatch(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
