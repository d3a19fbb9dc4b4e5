/*
 * Shows and edits one follower of the Share service. onCreate binds the views and reads the
 * contact ID; runStepSix looks the follower up by that ID on a worker thread, stores it in
 * m_follower and posts a UI task, and runStepThree fills the views from m_follower and re-enables
 * the controls. onResume and runWithStringArray start a worker thread with an EditFollowerTask,
 * while each successful pause, resume or permission change calls runStepSix directly. Every Share
 * service call runs off the main thread, and each BaseWSException is posted to the UI thread as an
 * ActionRunnable carrying the localized error text.
 */
package com.fendaria.cgm.activities.share;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fendaria.cgm.activities.ActionRunnable;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.controls.DexFollowerSettingsList;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.enums.FollowerState;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * One follower: the name (which can be changed), the email, whether the follower follows yet, the
 * trend graph permission and the follower's alerts; the follower can be paused, resumed or
 * removed. The follower comes by its contact ID in the intent.
 */
public class EditFollowerActivity extends DexBaseActivity {
    /**
     * Null when the intent extra is missing or is not a UUID; then no follower's contact ID equals
     * it and runStepSix takes the not-found path.
     */
    public UUID m_contactId;
    /**
     * Null until runStepSix finds the follower, and showRenameDialog and onSwitchCheckedChanged
     * return early while it is null. runStepSix assigns it on a worker thread; the UI thread reads
     * it afterwards.
     */
    public Follower m_follower;
    public DexListNavView m_nameCell;
    public TextView m_emailView;
    public TextView m_stateView;
    public SwitchCompat m_trendSwitch;
    public DexFollowerSettingsList m_settingsList;
    public Button m_pauseButton;
    public Button m_removeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_follower);
        setupToolbar(R.string.share_follower_title);
        // The extra is keyed by this class's fully qualified name, so the starting intent must use
        // the same key.
        Serializable contactId = getIntent().getSerializableExtra(EditFollowerActivity.class.getName());
        m_contactId = contactId instanceof UUID ? (UUID) contactId : null;
        m_nameCell = (DexListNavView) findViewById(R.id.edit_follower_name_cell);
        m_emailView = (TextView) findViewById(R.id.edit_follower_email);
        m_stateView = (TextView) findViewById(R.id.edit_follower_state);
        m_trendSwitch = (SwitchCompat) findViewById(R.id.edit_follower_trend_switch);
        m_settingsList = (DexFollowerSettingsList) findViewById(R.id.edit_follower_settings);
        m_pauseButton = (Button) findViewById(R.id.edit_follower_pause_button);
        m_removeButton = (Button) findViewById(R.id.edit_follower_remove_button);
        m_nameCell.setOnClickListener(view -> showRenameDialog());
        findViewById(R.id.edit_follower_trend_row).setOnClickListener(new SwitchClickListener(m_trendSwitch, 0));
        m_removeButton.setOnClickListener(view -> new EditFollowerTask(this, 5).run());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The code 7 task runs synchronously here on the main thread, so it has finished before
        // the code 6 task starts on its own thread.
        new EditFollowerTask(this, 7).run();
        new Thread(new EditFollowerTask(this, 6)).start();
    }

    private void showRenameDialog() {
        if (m_follower == null) {
            return;
        }
        // The content callback pre-fills the edit box with the current name; Save is handled by
        // FollowerNameSaveListener.
        new DexDialogBuilder(this)
                .setTitle(R.string.share_follower_name)
                .setContentLayout(R.layout.dialog_follower_name,
                        view -> ((EditText) view.findViewById(R.id.follower_name_edit)).setText(m_follower.getName()))
                .setPositiveButton(R.string.button_text_save, new FollowerNameSaveListener(this))
                .setNegativeButton(R.string.button_text_cancel, null)
                .show();
    }

    /** Pauses the follower (off the main thread). */
    public static void runStepZero(EditFollowerActivity activity) {
        try {
            // Pause and resume address the follower by subscription ID, unlike removal, which uses
            // the contact ID. On success runStepSix refreshes on this same worker thread.
            ShareMainActivity.getShareService().pauseFollower(activity.m_follower.getSubscriptionID());
            runStepSix(activity);
        } catch (BaseWSException e) {
            // The error runnable gets a null first argument, the localized error text and code 5,
            // and is posted to the UI thread rather than run here.
            activity.runOnUiThread(new ActionRunnable(activity, null, activity.getString(ShareMainActivity.getErrorTextId(e)), 5));
        }
    }

    /** Resumes the follower (off the main thread). */
    public static void runStepOne(EditFollowerActivity activity) {
        try {
            ShareMainActivity.getShareService().resumeFollower(activity.m_follower.getSubscriptionID());
            runStepSix(activity);
        } catch (BaseWSException e) {
            activity.runOnUiThread(new ActionRunnable(activity, null, activity.getString(ShareMainActivity.getErrorTextId(e)), 5));
        }
    }

    /** Removes the follower (off the main thread); the screen closes after. */
    public static void runStepTwo(EditFollowerActivity activity) {
        try {
            ShareMainActivity.getShareService().removeFollower(activity.m_follower.getContactID());
            // A successful removal does not refresh; it posts the code 4 task, the same one
            // runStepSix posts when the follower is gone.
            activity.runOnUiThread(new EditFollowerTask(activity, 4));
        } catch (BaseWSException e) {
            activity.runOnUiThread(new ActionRunnable(activity, null, activity.getString(ShareMainActivity.getErrorTextId(e)), 5));
        }
    }

    /** Shows the follower. */
    public static void runStepThree(EditFollowerActivity activity) {
        Follower follower = activity.m_follower;
        // Only FollowerState.Active counts as following; any other state is shown as invited and
        // the button offers resume instead of pause.
        boolean following = follower.getState() == FollowerState.Active;
        activity.m_nameCell.setEndText(follower.getName());
        activity.m_emailView.setText(follower.getEmail());
        activity.m_stateView.setText(following ? R.string.share_follower_following : R.string.share_follower_invited);
        // The listener is cleared before setChecked because setChecked fires an attached
        // OnCheckedChangeListener, which would otherwise send the permission the server already
        // has.
        activity.m_trendSwitch.setOnCheckedChangeListener(null);
        activity.m_trendSwitch.setChecked(follower.hasTrendPermission());
        activity.m_trendSwitch.setOnCheckedChangeListener(new CheckedChangeListener(activity, 0));
        activity.m_settingsList.setFollower(follower);
        activity.m_pauseButton.setText(following ? R.string.share_follower_pause : R.string.share_follower_resume);
        // The task code follows the state: an Active follower gets code 0 with the pause label,
        // any other state code 1 with the resume label.
        activity.m_pauseButton.setOnClickListener(new ShareClickListener(new EditFollowerTask(activity, following ? 0 : 1), 1));
        // Filling the views ends by re-enabling the controls that runStepSeven disabled.
        runDefaultStep(activity);
    }

    /** Asks before the follower is removed. */
    public static void runStepFive(EditFollowerActivity activity) {
        new DexDialogBuilder(activity)
                .setTitle(R.string.share_follower_remove_title)
                .setContentText(R.string.share_follower_remove_text)
                .setPositiveButton(R.string.share_follower_remove, new ShareClickListener(new EditFollowerTask(activity, 2), 1))
                .setPositiveButtonIsDestructive()
                .setNegativeButton(R.string.button_text_cancel, null)
                .show();
    }

    /**
     * Reads the follower again from the server, or from the phone where the server cannot be
     * reached (off the main thread). A follower that is gone closes the screen.
     */
    public static void runStepSix(EditFollowerActivity activity) {
        List<Follower> followers;
        try {
            // If the server call throws a BaseWSException, the service's listFollowers result is
            // used instead.
            followers = ShareMainActivity.getShareService().listFollowersFromServer();
        } catch (BaseWSException e) {
            followers = ShareMainActivity.getShareService().listFollowers();
        }
        Follower found = null;
        // The loop has no break, so when several followers share the contact ID the last one in
        // the list is taken; entries without a contact ID are skipped.
        for (Follower follower : followers) {
            if (follower.getContactID() != null && follower.getContactID().equals(activity.m_contactId)) {
                found = follower;
            }
        }
        // A null m_contactId also ends here, since UUID.equals(null) is false.
        if (found == null) {
            activity.runOnUiThread(new EditFollowerTask(activity, 4));
            return;
        }
        // m_follower is assigned on the worker thread before the code 3 task is posted, so that
        // UI-thread task sees the new follower.
        activity.m_follower = found;
        activity.runOnUiThread(new EditFollowerTask(activity, 3));
    }

    /** The controls wait while a change is sent. */
    public static void runStepSeven(EditFollowerActivity activity) {
        // runDefaultStep is the counterpart that enables the same four controls; a control added
        // to one list must be added to the other.
        activity.m_nameCell.setEnabled(false);
        activity.m_trendSwitch.setEnabled(false);
        activity.m_pauseButton.setEnabled(false);
        activity.m_removeButton.setEnabled(false);
    }

    /** The controls take input again. */
    public static void runDefaultStep(EditFollowerActivity activity) {
        activity.m_nameCell.setEnabled(true);
        activity.m_trendSwitch.setEnabled(true);
        activity.m_pauseButton.setEnabled(true);
        activity.m_removeButton.setEnabled(true);
    }

    /** Sends the trend graph permission (off the main thread). */
    public static void runFlagStep(EditFollowerActivity activity, boolean hasTrendPermission) {
        try {
            // Sends the new flag by subscription ID; success refreshes on this same thread.
            ShareMainActivity.getShareService().updateFollowerTrendGraphPermission(activity.m_follower.getSubscriptionID(), hasTrendPermission);
            runStepSix(activity);
        } catch (BaseWSException e) {
            activity.runOnUiThread(new ActionRunnable(activity, null, activity.getString(ShareMainActivity.getErrorTextId(e)), 5));
        }
    }

    /**
     * The result of a change: the follower's new name and email where the name was changed, or the
     * error that stopped the change. The follower is read again either way.
     */
    public static void runWithStringArray(EditFollowerActivity activity, String[] nameAndEmail, String errorText) {
        // An error wins over a name: the dialog shows the error text as its title and the name
        // cell is left alone.
        if (errorText != null) {
            new DexDialogBuilder(activity)
                    .setTitle(errorText)
                    .setPositiveButton(R.string.button_text_ok, null)
                    .show();
        } else if (nameAndEmail != null) {
            // Only element 0, the name, is shown here; element 1 is not read.
            activity.m_nameCell.setEndText(nameAndEmail[0]);
        }
        // Every path, including both arguments null, starts a code 6 task on a new thread.
        new Thread(new EditFollowerTask(activity, 6)).start();
    }

    /** The trend graph switch. */
    public static void onSwitchCheckedChanged(EditFollowerActivity activity, CompoundButton button, boolean isChecked) {
        // Skips when nothing is loaded or the switch already matches the stored permission, so a
        // repeated event or a state set from the follower sends nothing.
        if (activity.m_follower == null || isChecked == activity.m_follower.hasTrendPermission()) {
            return;
        }
        // The code 7 task runs at once on the main thread, then ShareServiceTask carries the new
        // value to a worker thread.
        new EditFollowerTask(activity, 7).run();
        new Thread(new ShareServiceTask(activity, isChecked, 0)).start();
    }

    /** A tap on the switch's row flips the switch. */
    public static void onSwitchRowClick(SwitchCompat switchView, View view) {
        // toggle calls setChecked, which fires the switch's own OnCheckedChangeListener, so a tap
        // on the row takes the same path as a tap on the switch.
        switchView.toggle();
    }

    /** A button that sends a change: the change runs on its own thread. */
    public static void runOnClick(Runnable change, View view) {
        // Each click starts a new thread running the given change, keeping the network call off
        // the main thread.
        new Thread(change).start();
    }
}
