/*
 * Android Property whose write path casts the target to TouchTracker and hands the PointF to
 * setPoint, while its read path returns null. Both paths go through a dispatcher that switches on
 * the code modulo a divisor from SeedCipherState.constant(). Unmatched codes also return null.
 */
package app.util;

import android.graphics.PointF;
import android.util.Property;

public final class PointFProperty extends Property {

  public PointFProperty(Class type, String name) {
    super(type, name);
  }

  // Runs the operation selected by the code modulo the seeded divisor
  private Object dispatch(int op, Object ... args) {
    switch (op % (0xc90034ea ^ SeedCipherState.constant())) {
      case 2: {
        // The property is write-only; reading yields null
        TouchTracker touchTracker = (TouchTracker) args[0];
        return null;
      }
      case 3: {
        // A target that is not a TouchTracker fails here with a ClassCastException before anything
        // is set.
        TouchTracker touchTracker = (TouchTracker) args[0];
        PointF pointF = (PointF) args[1];
        touchTracker.setPoint(pointF);
        return null;
      }
    }
    return null;
  }

  public Object Build(int op, Object ... args) {
    return this.dispatch(op, args);
  }

  @Override
  public Object get(Object object) {
    return this.dispatch(90289, object);
  }

  @Override
  public void set(Object object, Object object2) {
    this.dispatch(69046, object, object2);
  }
}
