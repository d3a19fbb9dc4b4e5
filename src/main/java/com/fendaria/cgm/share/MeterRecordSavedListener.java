/*
 * Forwards each saved Meter record to PostRealtimeEventService.queueEvent through a single shared
 * instance; the callback passes a fixed opcode to dispatch, whose remainder against a runtime
 * value selects the queuing branch.
 */
package com.fendaria.cgm.share;

import com.fendaria.cgm.model.Meter;

import app.util.ConstantsHolder;
import app.util.MeterRecordSavedCallback;

public final class MeterRecordSavedListener implements MeterRecordSavedCallback {
  public static final MeterRecordSavedListener INSTANCE = new MeterRecordSavedListener();

   private MeterRecordSavedListener() {
    super();
  }

  @Override
     public final void onMeterRecordSaved(final Meter meter) {
    dispatch(502216,new Object[]{meter});
  }

  /**
   * Any remainder other than 2982 does nothing and returns null.
   */
  private Object dispatch(int opcode,Object... args) {
    switch (opcode%(0xc90034ea ^ConstantsHolder.getValue())) {
      case 2982: {
        PostRealtimeEventService.queueEvent((Meter)args[0]);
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
