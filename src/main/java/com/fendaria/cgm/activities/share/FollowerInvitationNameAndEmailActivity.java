package com.fendaria.cgm.activities.share;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActionRunnable;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;

/**
 * The first invitation screen: the follower's name and email. Next checks them and asks the Share
 * server whether a follower of that name exists already.
 */
public class FollowerInvitationNameAndEmailActivity extends DexBaseActivity {
    public FollowerInvitationData m_data;
    public EditText m_nameEdit;
    public EditText m_emailEdit;
    public TextView m_errorView;
    public View m_nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follower_invitation_name_and_email);
        setupToolbar(R.string.share_invite_follower);
        m_data = FollowerInvitationData.fromIntent(getIntent());
        m_nameEdit = (EditText) findViewById(R.id.invitation_name);
        m_emailEdit = (EditText) findViewById(R.id.invitation_email);
        m_errorView = (TextView) findViewById(R.id.invitation_error);
        m_nextButton = findViewById(R.id.invitation_next);
        m_nameEdit.setText(m_data.m_name);
        m_emailEdit.setText(m_data.m_email);
        m_nextButton.setOnClickListener(new ShareClickListener(this, 2));
    }

    /** Next: a name and a well-formed email are needed before the server is asked. */
    public static void onViewClick(FollowerInvitationNameAndEmailActivity activity, View view) {
        String name = activity.m_nameEdit.getText().toString().trim();
        String email = activity.m_emailEdit.getText().toString().trim();
        if (name.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            activity.m_errorView.setText(R.string.share_invitation_invalid);
            activity.m_errorView.setVisibility(View.VISIBLE);
            return;
        }
        activity.m_errorView.setVisibility(View.GONE);
        activity.m_data.m_name = name;
        activity.m_data.m_email = email;
        new NameAndEmailTask(activity, 1).run();
        new Thread(new NameAndEmailTask(activity, 0)).start();
    }

    /** Asks the server whether a follower of that name exists (off the main thread). */
    public static void runStepZero(FollowerInvitationNameAndEmailActivity activity) {
        String[] nameAndEmail = {activity.m_data.m_name, activity.m_data.m_email};
        try {
            boolean exists = ShareMainActivity.getShareService().doesFollowerExistByName(nameAndEmail[0]);
            activity.runOnUiThread(new ActionRunnable(activity, nameAndEmail,
                    exists ? activity.getString(R.string.share_name_exists) : null, 6));
        } catch (BaseWSException e) {
            activity.runOnUiThread(new ActionRunnable(activity, activity.getString(R.string.share_invite_follower),
                    activity.getString(ShareMainActivity.getErrorTextId(e)), 7));
        }
    }

    /** Next waits while the server is asked. */
    public static void runStepOne(FollowerInvitationNameAndEmailActivity activity) {
        activity.m_nextButton.setEnabled(false);
    }

    /** Next takes input again. */
    public static void runDefaultStep(FollowerInvitationNameAndEmailActivity activity) {
        activity.m_nextButton.setEnabled(true);
    }

    /** The server's answer: a name that is taken is shown as an error, else the next screen opens. */
    public static void runWithStringArray(FollowerInvitationNameAndEmailActivity activity, String[] nameAndEmail, String errorText) {
        new NameAndEmailTask(activity, 2).run();
        if (errorText != null) {
            activity.m_errorView.setText(errorText);
            activity.m_errorView.setVisibility(View.VISIBLE);
            return;
        }
        activity.m_data.m_name = nameAndEmail[0];
        activity.m_data.m_email = nameAndEmail[1];
        activity.startActivity(activity.m_data.putInto(new Intent(activity, FollowerInvitationTrendGraphActivity.class)));
    }

    /** The server could not be asked. */
    public static void runWithStrings(FollowerInvitationNameAndEmailActivity activity, String message, String title) {
        new NameAndEmailTask(activity, 2).run();
        new DexDialogBuilder(activity)
                .setTitle(title)
                .setContentText(message)
                .setPositiveButton(R.string.button_text_ok, null)
                .show();
    }
}
