/*
 * Routes a view click to one of two handlers, reading the two untyped fields according to index.
 * Index 0 treats them as a notification list adapter and an alert dialog type; any other index
 * treats them as an activity and a runnable.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.app.Activity;
import android.view.View;

import app.util.SeedCipherState;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Both fields are held as Object so one class can carry either pairing. If index and the
     * stored types disagree, the ClassCastException appears at click time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final int index;

    public DialogClickListener(Object first, Object second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        dispatch(71856, v);
    }
    
    private final Object dispatch(final int i, final Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 2813:
            View v = (View) args[0];
            // Any nonzero index, including negatives, takes the activity-and-runnable branch.
            switch (index) {
            case 0: 
                DialogDemoActivity.NotificationListAdapter adapter = (DialogDemoActivity.NotificationListAdapter) first;
                AlertDialogType type = (AlertDialogType) second;
                DialogDemoActivity.NotificationListAdapter.handleItemClick(adapter, type, v);
                break;
                
            default: 
                Activity activity = (Activity) first;
                Runnable runnable = (Runnable) second;
                AlertDialogHelper.onDialogClick(activity, runnable, v);
            }
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
