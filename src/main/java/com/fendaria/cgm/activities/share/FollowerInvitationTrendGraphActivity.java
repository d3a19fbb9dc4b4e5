/*
 * Lets the user choose whether an invited follower may see the trend graph, with the invitation
 * data carried from screen to screen inside the intents. onCreate rebuilds the data from the
 * launching intent and sets the switch from it. onViewClick writes the switch back into the data
 * and starts the alert settings screen with the updated data.
 */
package com.fendaria.cgm.activities.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;

/**
 * The invitation screen that asks whether the follower may see the trend graph.
 */
public class FollowerInvitationTrendGraphActivity extends DexBaseActivity {
    public FollowerInvitationData m_data;
    public SwitchCompat m_trendSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follower_invitation_trend_graph);
        setupToolbar(R.string.share_invite_follower);
        m_data = FollowerInvitationData.fromIntent(getIntent());
        m_trendSwitch = (SwitchCompat) findViewById(R.id.invitation_trend_switch);
        // The switch starts from the value stored in the data rather than from a fixed default.
        m_trendSwitch.setChecked(m_data.m_hasTrendPermission);
        findViewById(R.id.invitation_trend_row).setOnClickListener(new SwitchClickListener(m_trendSwitch, 1));
        findViewById(R.id.invitation_next).setOnClickListener(new ShareClickListener(this, 3));
    }

    /** Next: the follower's alerts. */
    public static void onViewClick(FollowerInvitationTrendGraphActivity activity, View view) {
        // The switch is read only when moving on. It must be copied into the data before putInto,
        // or the next screen receives the old choice.
        activity.m_data.m_hasTrendPermission = activity.m_trendSwitch.isChecked();
        activity.startActivity(activity.m_data.putInto(new Intent(activity, FollowerInvitationAlertSettingsActivity.class)));
    }
}
