/*
 * Forwards a CGM data event, which carries no payload, to one of five screens named by the action
 * code. evCgmData passes a code with no arguments to handle. The target is kept as Object and cast
 * to the type the selected action expects, so action and target must be paired correctly when the
 * listener is built.
 */
package com.fendaria.cgm.activities;

import app.util.ProtoEventListener;
import app.util.SeedCipherState;

public final class CgmDataListener implements ProtoEventListener {
    public final int action;
    public final Object target;

    public CgmDataListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 1013:
                switch (action) {
                    case 0:
                        CGMStateFragment.onCgmData((CGMStateFragment) target);
                        break;
                    case 1:
                        DndAccessCheckActivity.onRefreshRequested((DndAccessCheckActivity) target);
                        break;
                    case 2:
                        LandscapeTrendActivity.onCgmData((LandscapeTrendActivity) target);
                        break;
                    case 3:
                        TrendActivity.onCgmData((TrendActivity) target);
                        break;
                    // Any action outside 0 to 3, for example 4, is treated as a
                    // TrendGraphFragment.
                    default:
                        TrendGraphFragment.onCgmData((TrendGraphFragment) target);
                        break;
                }
                break;
        }
        return null;
    }


    @Override
    public final void evCgmData() {
        handle(420582);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
