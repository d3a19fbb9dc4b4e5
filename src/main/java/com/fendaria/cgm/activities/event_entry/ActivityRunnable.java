/*
 * Runs one of three deferred actions picked by kind: kinds 0 and 1 call runUpdate and runRefresh
 * on an EventHistoryCgmDataListener, and any other kind calls runPending on a
 * QuantityEventActivity. run passes a fixed opcode to handle, which reduces it modulo a value
 * derived from ConstantPoolC.seed(). Only the matching case does any work; any other result
 * returns null.
 */
package com.fendaria.cgm.activities.event_entry;

import app.util.ConstantPoolC;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    /**
     * Untyped; handle casts it according to kind, so a target that does not fit its kind fails
     * with ClassCastException when the runnable executes.
     */
    public final Object target;

    public ActivityRunnable(Object target, int value) {
        this.kind = value;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(9035, new Object[0]);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 3724:
                switch (this.kind) {
                    case 0:
                        EventHistoryCgmDataListener updateCallback = (EventHistoryCgmDataListener) this.target;
                        EventHistoryCgmDataListener.runUpdate(updateCallback);
                        return null;
                    case 1:
                        EventHistoryCgmDataListener refreshCallback = (EventHistoryCgmDataListener) this.target;
                        EventHistoryCgmDataListener.runRefresh(refreshCallback);
                        return null;
                    default:
                        QuantityEventActivity quantityEventActivity = (QuantityEventActivity) this.target;
                        QuantityEventActivity.runPending(quantityEventActivity);
                        return null;
                }
            default:
                return null;
        }
    }

    public final Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
