/*
 * Passes each saved batch of motion records, as one List, to
 * ShareServiceComponent.queueMotionRecords through a shared instance; the callback's fixed opcode
 * goes to dispatch, where the remainder against a runtime value picks the branch.
 */
package com.fendaria.cgm.share;

import java.util.List;

import app.util.ConstantsHolder;
import app.util.MotionRecordSavedCallback;

public final class MotionRecordSavedListener implements MotionRecordSavedCallback {
  public static final MotionRecordSavedListener INSTANCE = new MotionRecordSavedListener();

   private MotionRecordSavedListener() {
    super();
  }

  @Override
     public final void onMotionRecordSaved(final List motionRecords) {
    dispatch(369442,new Object[]{motionRecords});
  }

  /**
   * Other remainders fall to the default and return null without queuing.
   */
  private Object dispatch(int opcode,Object... args) {
    switch (opcode%(0xc90034ea ^ConstantsHolder.getValue())) {
      case 2983: {
        ShareServiceComponent.queueMotionRecords((List)args[0]);
        return null;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object invoke(int opcode,Object... args) {
    return dispatch(opcode, args);
  }
}
