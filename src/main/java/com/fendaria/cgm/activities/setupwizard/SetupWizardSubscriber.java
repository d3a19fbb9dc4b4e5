/*
 * Serves the held activity as an activity-result listener and as both an RxJava Completable source
 * and a Single source. Each callback forwards to a static method on the matching screen class.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.app.Activity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.util.ActivityResultListener;

public final class SetupWizardSubscriber implements ActivityResultListener, CompletableOnSubscribe, SingleOnSubscribe {
    /**
     * Kept as Object and cast per callback: SetupWizardActivity for the result and Completable
     * paths, and WelcomeScreen for the Single path. A wrong pairing throws ClassCastException.
     */
    private final Object activity;

    public SetupWizardSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        SetupWizardActivity.l((SetupWizardActivity) activity, (Boolean) result);
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        SetupWizardActivity.startSensorWithCode((SetupWizardActivity) activity, emitter);
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        WelcomeScreen.b((WelcomeScreen) activity, emitter);
    }
}
