package com.fendaria.cgm.activities.alertdialogs;

import android.app.Activity;
import android.app.AlertDialog;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.R;

/**
 * Shows a plain message dialog (a title and a text) over the current screen; StringPairRunnable
 * runs it on the screen's thread.
 */
public final class MessageDialog {

    private MessageDialog() {
    }

    public static void show(String title, String message) {
        Activity activity = ActivitiesConnections.instance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.button_text_ok, null)
                .show();
    }
}
