/*
 * Lets a CoordinatorLayout react to each pre-draw pass: onPreDraw goes through dispatch, whose one
 * branch calls onChildViewsChanged(0) on the held layout and returns true, which lets the draw go
 * ahead.
 */
package app.util;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	public final CoordinatorLayout layout;

	public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
		layout = coordinatorLayout;
	}

	private Object dispatch(int i, Object... p) {
		switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
			case 3029: {
				layout.onChildViewsChanged(0);
				return true;
			}
			default: return null;
		}
	}

	@Override
	public boolean onPreDraw() {
		return (Boolean) dispatch(417287);
	}
	public Object invoke(int i, Object... p) { return dispatch(i, p); }
}
