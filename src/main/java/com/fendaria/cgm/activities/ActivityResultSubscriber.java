/*
 * Adapts one activity to three callback shapes: an activity-result listener, a Completable source
 * and a Single source. Each entry point gives handle its own code, and the remainder of that code
 * picks the case. For results, the action code then chooses between the notifications handler and
 * the health-connect permission handler. The target is stored as Object and cast inside each case,
 * so the activity passed in must be of the type that case expects, or a ClassCastException
 * results.
 */
package com.fendaria.cgm.activities;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Set;

import androidx.activity.ComponentActivity;

import app.util.ActivityResultListener;
import app.util.SeedCipherState;

public final class ActivityResultSubscriber implements ActivityResultListener, CompletableOnSubscribe, SingleOnSubscribe {
    public final Object target;
    public final int action;

    public ActivityResultSubscriber( ComponentActivity target, int action ) {
        this.action = action;
        this.target = target;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2744:
                Object o = args[0];
                // Action 0 expects a Boolean result; any other action, such as 1, treats the
                // result as a raw Set.
                switch (action) {
                    case 0:
                        EnableNotificationsActivity.onNotificationsResult( (EnableNotificationsActivity) target, (Boolean) o );
                        break;
                    default:
                        HealthConnectActivity.onPermissionsResult((HealthConnectActivity ) target, (Set)  o );
                        break;
                }
                break;
            case 4317:
                CompletableEmitter c = (CompletableEmitter) args[0];
                MeterEntryActivity.subscribeMeterEntry( (MeterEntryActivity ) target, c );
                break;
            case 4322:
                SingleEmitter singleEmitter = (SingleEmitter) args[0];
                TrendActivity.subscribeTrendData((TrendActivity) target, singleEmitter);
                break;
        }
        return null;
    }

    @Override
    public void onActivityResult(Object resultCode) {
        handle(395758, resultCode);
    }


    @Override
    public void subscribe(CompletableEmitter e) {
        handle(142403, e);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        handle(121164, singleEmitter);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
