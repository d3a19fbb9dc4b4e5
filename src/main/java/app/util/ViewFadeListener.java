/*
 * Animation listener whose cases act on holder.inner: one makes its view visible, and the other
 * restores full alpha, detaches the animator's listener and clears the animator reference.
 */
package app.util;

import android.view.View;

public class ViewFadeListener extends AnimatorListenerStub {
	
	public final FadeHolder holder;
	
	public ViewFadeListener(FadeHolder holder) {
		this.holder = holder;
	}
	
	@Override
    public void onAnimationStart(View v) {
		handle(119615, v);
    }
	
	@Override
    public void onAnimationEnd(View v) {
		handle(178025, v);
    }

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	private Object handle(int id, Object... args) {
		int mod = id % (0xc90034ea ^ DispatchKey.value());
		switch (mod) {
			case 2762: {
				View view = (View) args[0];
				holder.inner.view.setAlpha(1.0f);
				holder.inner.animator.setListener(null);
				holder.inner.animator = null;
				break;
			}
			case 2773: {
				View view = (View) args[0];
				holder.inner.view.setVisibility(View.VISIBLE);
				break;
			}
			default:
				// Other remainders go to the base class with the reduced id.
				return super.dispatch(mod, args);
		}
		return null;
	}
	
}
