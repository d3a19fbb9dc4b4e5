package com.fendaria.cgm.activities.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fendaria.cgm.activities.ActionRunnable;
import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.controls.DexFollowerSettingsList;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;

/**
 * The last invitation screen: the follower as it will be invited. Send sends the invitation, in the
 * country of the user's account, and goes back to the Share screen.
 */
public class FollowerInvitationReviewActivity extends DexBaseActivity {
    public FollowerInvitationData m_data;
    public View m_sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follower_invitation_review);
        setupToolbar(R.string.share_invite_follower);
        m_data = FollowerInvitationData.fromIntent(getIntent());
        m_sendButton = findViewById(R.id.review_send);
        m_sendButton.setOnClickListener(view -> {
            new ReviewTask(this, 3).run();
            new Thread(new ReviewTask(this, 0)).start();
        });
        new ReviewTask(this, 5).run();
    }

    /** Sends the invitation (off the main thread). */
    public static void runStepZero(FollowerInvitationReviewActivity activity) {
        try {
            String countryCode = ActivitiesConnections.instance().getFendariaLegalServices().m_countryCode;
            ShareMainActivity.getShareService().addFollower(activity.m_data.toFollower(), countryCode);
            activity.runOnUiThread(new ReviewTask(activity, 1));
        } catch (BaseWSException e) {
            activity.runOnUiThread(new ActionRunnable(activity, activity.getString(R.string.share_invite_follower),
                    activity.getString(ShareMainActivity.getErrorTextId(e)), 8));
        }
    }

    /** The invitation is sent. */
    public static void runStepOne(FollowerInvitationReviewActivity activity) {
        Toast.makeText(activity, R.string.share_invitation_sent, Toast.LENGTH_LONG).show();
        runStepTwo(activity);
    }

    /** Back to the Share screen, the invitation screens closed. */
    public static void runStepTwo(FollowerInvitationReviewActivity activity) {
        Intent intent = new Intent(activity, ShareMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Send waits while the invitation is sent. */
    public static void runStepThree(FollowerInvitationReviewActivity activity) {
        activity.m_sendButton.setEnabled(false);
    }

    /** Send takes input again. */
    public static void runStepFour(FollowerInvitationReviewActivity activity) {
        activity.m_sendButton.setEnabled(true);
    }

    /** Shows the follower as it will be invited. */
    public static void runDefaultStep(FollowerInvitationReviewActivity activity) {
        ((TextView) activity.findViewById(R.id.review_name)).setText(activity.m_data.m_name);
        ((TextView) activity.findViewById(R.id.review_email)).setText(activity.m_data.m_email);
        ((DexFollowerSettingsList) activity.findViewById(R.id.review_settings)).setFollower(activity.m_data.toFollower());
    }

    /** The invitation could not be sent. */
    public static void runWithStrings(FollowerInvitationReviewActivity activity, String message, String title) {
        runStepFour(activity);
        new DexDialogBuilder(activity)
                .setTitle(title)
                .setContentText(message)
                .setPositiveButton(R.string.button_text_ok, null)
                .show();
    }
}
