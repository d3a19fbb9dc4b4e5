/*
 * Drives the repeating cycle of a spinning progress indicator through shared, mutable host and
 * indicator objects. Each Animator callback forwards to handle with a fixed id, which is reduced
 * modulo a key-derived divisor. Depending on the case, handle does nothing, resets the host's
 * rotation count, or advances one cycle. Advancing a cycle applies the final frame, stores trim
 * and rotation as the next base, and moves to the next color. It then either restarts once to
 * finish or counts one more rotation.
 */
package app.util;

import android.animation.Animator;

/**
 * Animator listener handling the spinning refresh animation.
 * 
 */
public class SpinnerAnimatorListener implements Animator.AnimatorListener {

	// ////////////////////////////////////////////////////////////
	// Members
	// ////////////////////////////////////////////////////////////
	public final SpinnerHost host;
	public final ArcIndicator indicator; 

	// ////////////////////////////////////////////////////////////
	// Methods
	// ////////////////////////////////////////////////////////////
	public SpinnerAnimatorListener(SpinnerHost host, ArcIndicator indicator) {
		this.host = host;
		this.indicator = indicator;
	}


	@Override
	public void onAnimationRepeat(Animator animation) 
	{
		handle(167408, animation);
	}

	@Override
	public void onAnimationEnd(Animator animation) 
	{
		handle(178023, animation);
	}

	@Override
	public void onAnimationCancel(Animator animation) 
	{
		handle(486058, animation);
	}

	@Override
	public void onAnimationStart(Animator animation) 
	{
		handle(71814, animation);
	}
	private Object handle(int methodId, Object... args)
	{
		switch(methodId %(0xc90034ea^ConstantsHolder.getKey())){
			case 2757:
			{
				Animator animation=((Animator)args[0]);
				break;
			}
			case 2760:
			{
				Animator animation=((Animator)args[0]);
				break;
			}
			case 2767:
			{
				Animator animation=((Animator)args[0]);
				// The full frame (time 1.0) is applied before the start values are copied, so the
				// next cycle begins exactly where this one ended.
				host.applyTransformation(1.0f, indicator, true);
				// Store the current trim and rotation as the base for the next cycle.
				indicator.startingStartTrim = indicator.startTrim;
				indicator.startingEndTrim = indicator.endTrim;
				indicator.startingRotation = indicator.rotation;
				// The modulo wraps the index: with three colors, index 2 moves back to 0.
				indicator.setColorIndex((indicator.colorIndex + 1) % indicator.colors.length);
				if (host.mFinishing) {
					// A finish was requested: restart once more and finish now.
					host.mFinishing = false;
					// Cancelling, setting a 1332 ms duration and starting again runs the animator
					// once more from the beginning. The indicator is then marked inactive.
					animation.cancel();
					animation.setDuration(1332);
					animation.start();
					indicator.setActive(false);
				} else {
					host.mRotationCount += 1;
				}
				break;
			}
			case 2771:
			{
				Animator animation=((Animator)args[0]);
				// Zeroes the rotation count that the cycle step increments.
				host.mRotationCount = 0.0f;
				break;
			}
			default:
				return null;
		}
		return null;
	}

	public Object dispatch(int methodId, Object... args)
	{
		return handle(methodId, args);
	}
}
