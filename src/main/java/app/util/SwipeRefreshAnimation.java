/*
 * Animation that passes each frame's interpolated time to a SwipeRefreshLayout as its animation
 * progress. applyTransformation sends the time and the Transformation to handle with a fixed id.
 * handle reduces that id modulo a key-derived divisor, and the matching case calls
 * setAnimationProgress. The Transformation is never modified.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Animation class for {@link SwipeRefreshLayout}.
 * 
 */
public class SwipeRefreshAnimation extends Animation {

	// ////////////////////////////////////////////////////////////
	// Members
	// ////////////////////////////////////////////////////////////
	public final SwipeRefreshLayout layout;

	// ////////////////////////////////////////////////////////////
	// Methods
	// ////////////////////////////////////////////////////////////

	/**
	 * Constructor. 
	 * @param layout Layout instance
	 */
	public SwipeRefreshAnimation(SwipeRefreshLayout layout) {
		this.layout = layout;
	}


	/* (non-Javadoc)
	 * @see android.view.animation.Animation#applyTransformation(float, android.view.animation.Transformation)
	 */
	@Override
	public void applyTransformation(float interpolatedTime, Transformation t)
	{
		handle(382394, interpolatedTime, t);
	}
	private Object handle(int methodId, Object... args)
	{
		switch(methodId %(0xc90034ea^ConstantsHolder.getKey())){
			case 2:
				// The time arrives boxed in args and is unboxed by the cast. args must hold the
				// time first and the Transformation second.
				float interpolatedTime=((float)args[0]);
				Transformation t=((Transformation)args[1]);
				layout.setAnimationProgress(interpolatedTime);
				break;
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
