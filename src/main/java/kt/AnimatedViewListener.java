/*
 * Each time its animation ends, and only while the listener may still start, this advances an
 * animated view to its next frame. It then recolours that frame's paint and restarts the view's
 * animator, so the frames keep cycling.
 */
package kt;

import android.animation.Animator;

import app.util.AnimatedView;
import app.util.AnimatorListenerBase;

/**
 * Moves the animated view on to its next frame colour and restarts its animator.
 */
public class AnimatedViewListener extends AnimatorListenerBase {

	public final AnimatedView animatedView;

	AnimatedViewListener(final AnimatedView that) {
		animatedView = that;
	}

	@Override
	protected void onAnimationFinished(final Animator source) {
		if (this.canStart()) {
			AnimatedView.prepare(this.animatedView);

			final int last = AnimatedView.pickIndex(this.animatedView);
			// The modulo wraps the index around; with 3 frames, index 2 becomes (1 + 2) % 3 = 0.
			AnimatedView.setIndex(this.animatedView, (1 + last) % AnimatedView.frames(this.animatedView).length);

			AnimatedView.setPaint(this.animatedView,
					AnimatedView.frames(this.animatedView)[AnimatedView.pickIndex(this.animatedView)]);
			AnimatedView.paintOf(this.animatedView).getCurrentPaint().setColor(AnimatedView.colorOf(this.animatedView));
			AnimatedView.animatorOf(this.animatedView).start();
		}
	}

}
