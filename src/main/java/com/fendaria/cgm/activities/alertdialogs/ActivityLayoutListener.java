/*
 * Supplies the custom-layout callback for dialogs built with DexDialogBuilder. onLayout sends the
 * inflated view to dispatch. When the runtime-keyed remainder is 2953, dispatch passes the view
 * and the captured activity to one of four AlertDialogHelper setup methods, chosen by the index
 * given at construction.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.app.Activity;
import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.SeedCipherState;

public final class ActivityLayoutListener implements DexDialogBuilder.OnCustomLayout {
    public final Activity activity;
    public final int index;
    
    public ActivityLayoutListener(Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onLayout(View v) {
        dispatch(66685, v);
    }
    
    public final Object dispatch(final int i, final Object... args) {
        // Java's % keeps the sign of the dividend, so a negative op gives a negative remainder
        // that matches no case, and the call only returns null.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 2953:
            View v = (View) args[0];
            // Indexes 0, 1 and 2 each pick their own setup method; any other value, such as 3 or
            // -1, goes to the fourth.
            switch (index) {
            case 0: 
                AlertDialogHelper.setupFirstLayout(activity, v);
                break;
            case 1: 
                AlertDialogHelper.setupSecondLayout(activity, v);
                break;
            case 2: 
                AlertDialogHelper.setupThirdLayout(activity, v);
                break;
            default: 
                AlertDialogHelper.setupFourthLayout(activity, v);
                break;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
