/*
 * Acts both as a dialog layout callback and as an RxJava Single source. The dialog callback always
 * passes the view to SensorCodeScanActivity.setupDialogLayout, whatever the kind. As a Single
 * source, the emitter goes to TrendActivity.subscribeTrend when kind is 1 (SECOND). Every other
 * kind, including FIRST and THIRD, sends it to TrendGraphFragment.subscribeGraph.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.util.SeedCipherState;

public final class ViewCallbacks implements DexDialogBuilder.OnCustomLayout, SingleOnSubscribe {
    /**
     * The three shared instances differ only in kind, and that value matters only when the
     * instance subscribes to a Single.
     */
    public static final ViewCallbacks FIRST = new ViewCallbacks(0);
    public static final ViewCallbacks SECOND = new ViewCallbacks(1);
    public static final ViewCallbacks THIRD = new ViewCallbacks(2);
    public final int kind;

    public ViewCallbacks(int i) {
        this.kind = i;
    }

    private Object handle(int code, Object ... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 2953:
                SensorCodeScanActivity.setupDialogLayout(((View) args[0]));
                // This branch breaks out of the switch instead of returning, so it reaches the
                // final return null.
                break;
            case 4322: {
                    final SingleEmitter emitter = (SingleEmitter) args[0];
                    switch (kind) {
                        case 1:
                            TrendActivity.subscribeTrend(emitter);
                            break;
                        default:
                            TrendGraphFragment.subscribeGraph(emitter);
                            break;
                    }
                    return null;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onLayout(View view) {
        handle(8264, view);
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        // The emitter is handed over as it is. Whether and when success or an error is emitted is
        // decided by the static subscribe method chosen by kind.
        handle(317671, singleEmitter);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
