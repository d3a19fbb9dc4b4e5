/*
 * Forwards each value it observes to one of three BatteryOptimizingActivity handlers, chosen once
 * at construction by type. Type 0 passes the value as an Intent to the battery-settings handler,
 * type 1 passes it as a Boolean to the finish handler, and any other type passes it as a
 * BlockingStates to the blocking-state handler. Both onChanged and dispatch go through handle,
 * which acts only when the reduced key hits its single case.
 */
package com.fendaria.cgm.activities.batteryoptimization;

import android.content.Intent;

import app.util.ConstantsHolder;
import app.util.TransitionParams;

import com.fendaria.cgm.activities.util.BlockingStates;

public final class BatteryOptimizingObserver implements TransitionParams {
    public final BatteryOptimizingActivity activity;
    public final int type;

    public BatteryOptimizingObserver(BatteryOptimizingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Routes an encoded call key to the activity callback selected by type
    private Object handle(int key, Object... args) {
        // The divisor depends on a mask supplied at run time by ConstantsHolder, so which keys
        // reach the handled case is decided there; every other key returns null.
        switch(key % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 2802:
                // Only the first argument is used, and a value of the wrong type for this type
                // fails with a ClassCastException.
                Object value = args[0];
                switch(this.type) {
                    case 0:
                        BatteryOptimizingActivity.handleBatterySettingsIntent(this.activity, (Intent)value);
                        break;
                    case 1:
                        BatteryOptimizingActivity.handleFinishActivity(this.activity, (Boolean)value);
                        break;
                    default:
                        BatteryOptimizingActivity.handleBlockingState(this.activity, (BlockingStates)value);
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onChanged(Object value) {
        this.handle(326773, value);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handle(key, args);
    }
}
