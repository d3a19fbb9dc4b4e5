/*
 * Orders Glucose objects for sorting by handing each pair to
 * ShareServiceComponent.compareBySequence; compare feeds a fixed opcode into dispatch, which picks
 * the branch from the remainder against a runtime value.
 */
package com.fendaria.cgm.share;

import com.fendaria.cgm.model.Glucose;

import java.util.Comparator;

import app.util.ConstantsHolder;

public final class GlucoseComparator implements Comparator {
  public static final GlucoseComparator INSTANCE = new GlucoseComparator();

   private GlucoseComparator() {
    super();
  }

  /**
   * Both arguments must be Glucose instances, since the selected branch casts them.
   */
  @Override public final int compare(final Object lhs, final Object rhs) {
    return (Integer) dispatch(483999,new Object[]{lhs, rhs});
  }

  private Object dispatch(int opcode,Object... args) {
    switch (opcode%(0xc90034ea ^ConstantsHolder.getValue())) {
      case 698: {
        return ShareServiceComponent.compareBySequence((Glucose)args[0], (Glucose)args[1]);
      }
      default: {
        return null;
      }
    }
  }

  public Object invoke(int opcode,Object... args) {
    return dispatch(opcode, args);
  }
}
