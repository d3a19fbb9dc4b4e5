/*
 * Handles Save in a dialog that renames a follower. onClick reads and trims the typed name on the
 * main thread, stores it in m_name and starts a background thread. runTask makes the share-service
 * calls and posts each outcome back with runOnUiThread as an ActionRunnable on the activity. Those
 * outcomes are: name taken, renamed, or a service error. m_name must be set before the thread
 * starts, because that is how the name reaches the background work.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;
import android.widget.EditText;

import com.fendaria.cgm.activities.ActionRunnable;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;

/**
 * Save in the follower's name dialog: the new name is sent on its own thread; a name that another
 * follower has already is refused.
 */
public class FollowerNameSaveListener implements View.OnClickListener {
    public final EditFollowerActivity m_activity;
    public String m_name;

    public FollowerNameSaveListener(EditFollowerActivity activity) {
        this.m_activity = activity;
    }

    @Override
    public void onClick(View button) {
        String name = ((EditText) button.getRootView().findViewById(R.id.follower_name_edit)).getText().toString().trim();
        // An empty name, or the current name, ends here without any service call. For example, "
        // Ann " for a follower named "Ann" is trimmed to "Ann" and ignored.
        if (name.isEmpty() || name.equals(m_activity.m_follower.getName())) {
            return;
        }
        m_name = name;
        new EditFollowerTask(m_activity, 7).run();
        new Thread(new ShareMainTask(this, 2)).start();
    }

    public static void runTask(FollowerNameSaveListener listener) {
        EditFollowerActivity activity = listener.m_activity;
        Follower follower = activity.m_follower;
        try {
            ShareService shareService = ShareMainActivity.getShareService();
            // The existence check runs before the update, so a name another follower already has
            // is refused and the rename is never sent.
            if (shareService.doesFollowerExistByName(listener.m_name)) {
                activity.runOnUiThread(new ActionRunnable(activity, null, activity.getString(R.string.share_name_exists), 5));
                return;
            }
            // The follower's email is sent unchanged together with the new name.
            shareService.updateFollowerName(follower.getContactID(), listener.m_name, follower.getEmail());
            // On success, the new name and the unchanged email go back as a pair, with no message
            // text.
            activity.runOnUiThread(new ActionRunnable(activity, new String[]{listener.m_name, follower.getEmail()}, (String) null, 5));
        } catch (BaseWSException e) {
            activity.runOnUiThread(new ActionRunnable(activity, null, activity.getString(ShareMainActivity.getErrorTextId(e)), 5));
        }
    }
}
