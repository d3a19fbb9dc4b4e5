/*
 * Click listener that hands the clicked view and a captured Runnable to AlertDialogHelper once
 * dispatch's remainder is 2813. Index 0 selects the first click handler and any other index the
 * second.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.view.View;

import app.util.SeedCipherState;

public final class RunnableClickListener implements View.OnClickListener {
    public final int index;
    /**
     * This class never runs r itself; it only passes it to the chosen helper method.
     */
    public final Runnable r;

    public RunnableClickListener(Runnable r, int index) {
        this.index = index;
        this.r = r;
    }

    @Override
    public final void onClick(View v) {
        dispatch(119655, v);
    }
    
    private final Object dispatch(final int i, final Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 2813:
            View v = (View) args[0];
            // Any nonzero index, including negatives, takes the second handler.
            switch(index) {
            case 0: 
                AlertDialogHelper.onRunnableFirstClick(r, v);
                break;
            default:
                AlertDialogHelper.onRunnableSecondClick(r, v);
                break;
            }
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
    
}
