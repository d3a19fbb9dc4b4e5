/*
 * Stateless layout callback, shared through INSTANCE, that hands the inflated dialog view to
 * AlertDialogHelper.setupPlainLayout when its runtime-keyed remainder is 2953.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.SeedCipherState;

public final class HelperLayoutListener implements DexDialogBuilder.OnCustomLayout {
    public static final HelperLayoutListener INSTANCE = new HelperLayoutListener();

    /**
     * The private constructor leaves INSTANCE as the only object, which works because the listener
     * keeps no per-dialog state.
     */
    private HelperLayoutListener() {}
    
    @Override
    public final void onLayout(View v) {
        dispatch(241948, v);
    }

    public Object dispatch(final int i, final Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 2953:
            AlertDialogHelper.setupPlainLayout((View) args[0]);
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
