/*
 * A Runnable that, when run, calls one of four static ShareServiceComponent callbacks on the
 * component it was built with, chosen by taskId. run sends a fixed opcode to dispatch, whose
 * remainder against a runtime value selects the branch.
 */
package com.fendaria.cgm.share;

import app.util.ConstantsHolder;

public final class ShareServiceTask implements Runnable {
  
  /**
   * 0, 1 and 2 pick fixed callbacks; any other value, negative included, falls to the default
   * onTransmitterEventHandled.
   */
  public final int taskId;
  
  public final ShareServiceComponent component;

   public ShareServiceTask(final ShareServiceComponent component, final int taskId) {
    super();
    this.taskId = taskId;
    this.component = component;
  }

  @Override
  public final void run() {
    dispatch(449848,new Object[]{});
  }

  private Object dispatch(int opcode,Object... args) {
    switch (opcode%(0xc90034ea ^ConstantsHolder.getValue())) {
      case 3724: {
        // The task id selects which component callback runs
        switch (taskId) {
        case 0: 
          ShareServiceComponent.syncAccountData(component);
          break;
        case 1: 
          ShareServiceComponent.onGraphHeightSaved(component);
          break;
        case 2: 
          ShareServiceComponent.onForegroundResumed(component);
          break;
        default: 
          ShareServiceComponent.onTransmitterEventHandled(component);
        }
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
