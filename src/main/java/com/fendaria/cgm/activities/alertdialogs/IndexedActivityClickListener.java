/*
 * Click listener that passes the clicked view and a captured activity to one of three
 * AlertDialogHelper click handlers. The handler is chosen by index once dispatch's remainder
 * equals 2813.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.app.Activity;
import android.view.View;

import app.util.SeedCipherState;

public final class IndexedActivityClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;
    
    public IndexedActivityClickListener(Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatch(411760, v);
    }
    
    private final Object dispatch(final int i, final Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 2813:
            View v = (View) args[0];
            // Index 0 and 1 map to the first and second handlers; every other value, for example 2
            // or -1, reaches the third.
            switch(index) {
            case 0:
                AlertDialogHelper.onFirstClick(activity, v);
                break;
                
            case 1:
                AlertDialogHelper.onSecondClick(activity, v);
                break;
                
            default:
                AlertDialogHelper.onThirdClick(activity, v);
            }

        }
        
        return null;
    }

    /**
     * invoke gives callers that hold an op code the same routing as a real click.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
