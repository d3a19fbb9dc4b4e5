/*
 * Hands each saved UserEvent to PostRealtimeEventService.queueEvent through one shared instance;
 * the callback's fixed opcode goes to dispatch, which picks the branch by its remainder against a
 * runtime value.
 */
package com.fendaria.cgm.share;

import com.fendaria.cgm.model.UserEvent;

import app.util.ConstantsHolder;
import app.util.EventCallback;

public final class UserEventRecordSavedListener implements EventCallback {
  public static final UserEventRecordSavedListener INSTANCE = new UserEventRecordSavedListener();

   private UserEventRecordSavedListener() {
    super();
  }

  @Override
     public final void onUserEventRecordSaved(final UserEvent userEvent) {
    dispatch(470560,new Object[]{userEvent});
  }

  /**
   * Public here because EventCallback declares it; remainders other than 3192 return null without
   * queuing.
   */
  @Override
  public Object dispatch(int opcode,Object... args) {
    switch (opcode%(0xc90034ea ^ConstantsHolder.getValue())) {
      case 3192: {
        PostRealtimeEventService.queueEvent((UserEvent)args[0]);
        return null;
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
