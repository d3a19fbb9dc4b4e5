/*
 * Transition path motion that produces a straight line from the start point to the end point.
 * getPath boxes the four coordinates and passes them to dispatch, where the remainder of a fixed
 * selector picks the branch.
 */
package app.util;

import android.graphics.Path;

import androidx.transition.PathMotion;

public final class StraightPathMotion extends PathMotion {
  @Override
  public Path getPath(float startX, float startY, float endX, float endY) {
	return (Path)dispatch(302730, startX, startY, endX, endY);
  }

  private Object dispatch(int n, Object... objects) {
	Object rv = null;
	int index = n % (0xc90034ea ^ SeedCipherState.mask());
	switch (index) {
	case 3:{
	  float startX = (Float)objects[0];
	  float startY = (Float)objects[1];
	  float endX = (Float)objects[2];
	  float endY = (Float)objects[3];
	  // A new Path is built on each call: it moves to the start without drawing, then adds one
	  // segment to the end. For example, (0,0) to (10,5) gives a single diagonal segment.
	  Path path = new Path();
      path.moveTo(startX, startY);
      path.lineTo(endX, endY);
      return path;
	}
	}
	// Other remainders return null, which getPath passes on as a null path.
	return rv;
  }

  public Object dispatchOp(int n, Object... objects) {
	return dispatch(n, objects);
  }
}
