/*
 * Click listener shared by four screens. When the key's remainder is 2813, index chooses which
 * static handler gets the captured target and the clicked view.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;

import app.util.ConstantsHolder;

public final class ShareClickListener implements View.OnClickListener
{
    public final int index;
    /**
     * Its required type depends on index: 0 needs an OnPickListener, 1 a Runnable, 2 a
     * FollowerInvitationNameAndEmailActivity, and any other value a
     * FollowerInvitationTrendGraphActivity. The wrong type throws ClassCastException only at click
     * time.
     */
    public final Object target;

    public ShareClickListener(Object target, int index)
    {
        this.index = index;
        this.target = target;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2813:
            {
                // Through invoke, args[0] must be a View, or the cast throws.
                View view = (View) args[0];
                switch (index)
                {
                    case 0:
                        FollowerInvitationAlertSettingsActivity.onPickClick((FollowerInvitationAlertSettingsActivity.OnPickListener) target, view);
                        break;
                    case 1:
                        EditFollowerActivity.runOnClick((Runnable) target, view);
                        break;
                    case 2:
                        FollowerInvitationNameAndEmailActivity.onViewClick((FollowerInvitationNameAndEmailActivity) target, view);
                        break;
                    default:
                        // Any index other than 0 to 2, for example 3 or -1, lands here, so the
                        // target must then be a trend-graph activity.
                        FollowerInvitationTrendGraphActivity.onViewClick((FollowerInvitationTrendGraphActivity) target, view);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view)
    {
        handle(454248, view);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
