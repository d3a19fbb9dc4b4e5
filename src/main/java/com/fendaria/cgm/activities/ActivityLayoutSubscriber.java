/*
 * Serves one Activity in two roles: as a dialog custom-layout callback and as a single-value Rx
 * source. onLayout and subscribe each give handle a different code, and the remainder of that code
 * decides whether the view goes to the password-change layout setup or the emitter goes to the
 * foreground-state subscription.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.util.SeedCipherState;

public final class ActivityLayoutSubscriber implements DexDialogBuilder.OnCustomLayout, SingleOnSubscribe {
    public final Activity activity;

    public ActivityLayoutSubscriber( Activity activity ) {
        this.activity = activity;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2953:
                View v = (View) args[0];
                ChangePasswordHelper.onContentViewCreated( activity, v );
                break;
            case 4322:
                SingleEmitter o = (SingleEmitter) args[0];
                ForegroundLifecycleCallbacks.subscribeForegroundState( activity, o );
                break;
        }
        return null;
    }

    @Override
    public void onLayout(View view) {
        handle(406589, view);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        handle(131786, singleEmitter);
    }

    /**
     * Forwards the caller's array unchanged as the varargs parameter, so args[0] must be a View or
     * a SingleEmitter to suit the chosen case, or the cast throws.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
