/*
 * Runs the Share screen. runStepZero is meant for a background thread: it reads the sharing state,
 * the followers and the connection states from the share service and stores the followers and the
 * active flag in fields. It then posts three display steps to the main thread. A change of the
 * switch sends the new state from its own thread. Success reads the screen again; failure puts the
 * switch back and shows the server error. FollowerListAdapter shows the stored followers, and a
 * tapped row opens that follower's edit screen.
 */
package com.fendaria.cgm.activities.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.enums.FollowerState;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;

import java.util.ArrayList;
import java.util.List;

/**
 * The Share screen: sharing on or off, the state of the server, the internet and the phone, and
 * the followers. Share service calls run on their own thread and hand their results back to the
 * main thread.
 */
public class ShareMainActivity extends DexBaseActivity {
    public SwitchCompat m_shareSwitch;
    public TextView m_serverStatusView;
    public TextView m_internetStatusView;
    public TextView m_phoneStatusView;
    public TextView m_noFollowersView;
    public FollowerListAdapter m_adapter;
    /**
     * Replaced by runStepZero on a background thread and shown by runStepOne; it starts empty so
     * the adapter has a list before the first read.
     */
    public List<Follower> m_followers = new ArrayList<>();
    /**
     * True when at least one follower is Active; this decides whether turning sharing off asks
     * first.
     */
    public boolean m_hasActiveFollowers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_main);
        setupToolbar(R.string.share_title);
        m_shareSwitch = (SwitchCompat) findViewById(R.id.share_switch);
        m_serverStatusView = (TextView) findViewById(R.id.share_server_status);
        m_internetStatusView = (TextView) findViewById(R.id.share_internet_status);
        m_phoneStatusView = (TextView) findViewById(R.id.share_phone_status);
        m_noFollowersView = (TextView) findViewById(R.id.share_no_followers);
        m_adapter = new FollowerListAdapter(this);
        ((ListView) findViewById(R.id.share_follower_list)).setAdapter(m_adapter);
        m_shareSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        findViewById(R.id.share_switch_row).setOnClickListener(new SwitchClickListener(m_shareSwitch, 1));
        findViewById(R.id.share_invite_button).setOnClickListener(new ShareMainClickListener(this, 0));
        findViewById(R.id.share_tutorial_button).setOnClickListener(new ShareMainClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread on every resume keeps service calls off the main thread each time the
        // screen comes back.
        new Thread(new ShareMainTask(this, 0)).start();
    }

    static ShareService getShareService() {
        return ActivitiesConnections.instance().getShareComponent();
    }

    static int getErrorTextId(BaseWSException e) {
        // Only an unreachable server maps to the no-internet text; every other service error shows
        // the server error text.
        return e instanceof ServerUnreachableWSException ? R.string.toast_no_internet : R.string.toast_server_error;
    }

    /** Reads the sharing state, the followers and the connection states (off the main thread). */
    public static void runStepZero(ShareMainActivity activity) {
        ShareService shareService = getShareService();
        boolean shareEnabled = shareService.isShareEnabled();
        List<Follower> followers;
        try {
            followers = shareService.listFollowersFromServer();
        } catch (BaseWSException e) {
            // If the server list fails, listFollowers is used instead, so a service error still
            // leaves a list to show rather than ending the refresh.
            followers = shareService.listFollowers();
        }
        boolean hasActiveFollowers = false;
        for (Follower follower : followers) {
            // |= keeps the flag true once any follower is Active; an empty list leaves it false.
            hasActiveFollowers |= follower.getState() == FollowerState.Active;
        }
        // The fields are set before anything is posted, so the main-thread steps read the new list
        // and flag.
        activity.m_followers = followers;
        activity.m_hasActiveFollowers = hasActiveFollowers;
        // The three posts run in order on the main thread: switch state, then the list, then the
        // status texts. The status values themselves are fetched here, off the main thread.
        activity.runOnUiThread(new ShareMainBoolTask(activity, shareEnabled, 3));
        activity.runOnUiThread(new ShareMainTask(activity, 1));
        activity.runOnUiThread(new ShareMainRefreshTask(activity, shareService.getServerStatus(),
                shareService.getInternetStatus(), shareService.getPhoneStatus()));
    }

    /** Shows the followers read by runStepZero. */
    public static void runStepOne(ShareMainActivity activity) {
        // clear and then addAll replace every row. The empty-list text shows only when there are
        // zero followers.
        activity.m_adapter.clear();
        activity.m_adapter.addAll(activity.m_followers);
        activity.m_noFollowersView.setVisibility(activity.m_followers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Turns sharing on or off at the server (off the main thread). */
    public static void runFlagStepZero(ShareMainActivity activity, boolean enabled) {
        try {
            getShareService().setSharingEnabled(enabled);
            // Success and failure both carry the requested state; the failure step inverts it to
            // put the switch back.
            activity.runOnUiThread(new ShareMainBoolTask(activity, enabled, 1));
        } catch (BaseWSException e) {
            activity.runOnUiThread(new ShareMainBoolTask(activity, enabled, 2));
        }
    }

    /** Sharing was turned on or off: the screen is read again. */
    public static void runFlagStepOne(ShareMainActivity activity, boolean enabled) {
        new Thread(new ShareMainTask(activity, 0)).start();
    }

    /** Sharing could not be turned on or off: the switch goes back and the user is told. */
    public static void runFlagStepTwo(ShareMainActivity activity, boolean enabled) {
        // Passing !enabled restores the state from before the user's change. For example, a failed
        // turn-off (false) shows the switch on again.
        runDefaultFlagStep(activity, !enabled);
        new DexDialogBuilder(activity)
                .setTitle(R.string.toast_server_error)
                .setPositiveButton(R.string.button_text_ok, null)
                .show();
    }

    /** Shows the sharing state on the switch without acting on it. */
    public static void runDefaultFlagStep(ShareMainActivity activity, boolean enabled) {
        // The listener is removed while setting the state, because setChecked would otherwise fire
        // it as if the user had changed the switch. It is put back afterwards.
        activity.m_shareSwitch.setOnCheckedChangeListener(null);
        activity.m_shareSwitch.setChecked(enabled);
        activity.m_shareSwitch.setOnCheckedChangeListener(new CheckedChangeListener(activity, 2));
        // Invite is enabled only while sharing is on.
        activity.findViewById(R.id.share_invite_button).setEnabled(enabled);
    }

    /** Shows whether the server, the internet and the phone can be reached. */
    public static void runFlagsStep(ShareMainActivity activity, boolean serverOk, boolean internetOk, boolean phoneOk) {
        activity.m_serverStatusView.setText(serverOk ? R.string.share_status_ok : R.string.share_status_not_ok);
        activity.m_internetStatusView.setText(internetOk ? R.string.share_status_ok : R.string.share_status_not_ok);
        activity.m_phoneStatusView.setText(phoneOk ? R.string.share_status_ok : R.string.share_status_not_ok);
    }

    /**
     * The Share switch. Turning sharing off while followers are following asks first.
     */
    public static void onSwitchCheckedChanged(ShareMainActivity activity, CompoundButton button, boolean isChecked) {
        // Only turning sharing off with an active follower asks first. Turning it on, or off with
        // no active follower, goes straight to the thread below.
        if (!isChecked && activity.m_hasActiveFollowers) {
            // The switch already reads off when this dialog appears. Confirm starts a thread with
            // false; Cancel hands true back on the main thread.
            new DexDialogBuilder(activity)
                    .setTitle(R.string.share_turn_off_title)
                    .setContentText(R.string.share_turn_off_text)
                    .setPositiveButton(R.string.button_text_turn_off, clicked -> new Thread(new ShareMainBoolTask(activity, false, 0)).start())
                    .setPositiveButtonIsDestructive()
                    .setNegativeButton(R.string.button_text_cancel, clicked -> new ShareMainBoolTask(activity, true, 3).run())
                    .show();
            // Returning here keeps the off request from being sent before the user confirms.
            return;
        }
        new Thread(new ShareMainBoolTask(activity, isChecked, 0)).start();
    }

    /** A tap on the switch's row flips the switch. */
    public static void onSwitchRowClick(SwitchCompat switchView, View view) {
        // toggle flips the switch through setChecked, so the checked-change listener fires just as
        // on a direct tap.
        switchView.toggle();
    }

    /** Invite follower. */
    public static void onClickZero(ShareMainActivity activity, View view) {
        // Each invitation starts from empty FollowerInvitationData.
        activity.startActivity(new FollowerInvitationData().putInto(new Intent(activity, FollowerInvitationNameAndEmailActivity.class)));
    }

    /** How Share works. */
    public static void onDefaultClick(ShareMainActivity activity, View view) {
        activity.startActivity(new Intent(activity, RemoteMonitoringTutorialActivity.class));
    }

    /**
     * The followers: the name and whether the follower follows yet. A tap opens the follower.
     */
    public static class FollowerListAdapter extends ArrayAdapter<Follower> {
        public final Context m_context;

        public FollowerListAdapter(Context context) {
            // Starts with an empty list that runStepOne fills.
            super(context, R.layout.row_layout, new ArrayList<>());
            m_context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the list offers one.
            View rowView = convertView != null ? convertView
                    : LayoutInflater.from(m_context).inflate(R.layout.row_layout, parent, false);
            Follower follower = getItem(position);
            ((TextView) rowView.findViewById(R.id.start_text)).setText(follower.getName());
            ((TextView) rowView.findViewById(R.id.end_text)).setText(follower.getState() == FollowerState.Active
                    ? R.string.share_follower_following : R.string.share_follower_invited);
            // A new listener is set each time because a recycled row may now show a different
            // follower.
            rowView.setOnClickListener(new FollowerItemClickListener(this, follower));
            return rowView;
        }

        public static void onFollowerClick(FollowerListAdapter adapter, Follower follower, View view) {
            Intent intent = new Intent(adapter.m_context, EditFollowerActivity.class);
            // Only the contact ID is passed, keyed by EditFollowerActivity's class name.
            intent.putExtra(EditFollowerActivity.class.getName(), follower.getContactID());
            adapter.m_context.startActivity(intent);
        }
    }
}
