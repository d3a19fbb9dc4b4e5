/*
 * Stateless click dispatcher whose only field is index. When the key's remainder is 2813, indexes
 * 0 and 1 go to FollowerInvitationAlertSettingsActivity handlers and any other index goes to the
 * tutorial fragment's handler. Each handler gets only the clicked view.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;

import app.util.ConstantsHolder;

public final class ViewClickDispatcher implements View.OnClickListener
{
    /**
     * With no state besides index, one instance per index can be shared by any number of views.
     */
    public static final ViewClickDispatcher ZERO = new ViewClickDispatcher(0);
    public static final ViewClickDispatcher ONE = new ViewClickDispatcher(1);
    /**
     * TWO, like any index above 1, selects the fragment handler.
     */
    public static final ViewClickDispatcher TWO = new ViewClickDispatcher(2);

    public final int index;

    public ViewClickDispatcher(int index)
    {
        this.index = index;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2813:
            {
                // args[0] must be a View when reached through invoke.
                View view = (View) args[0];
                switch (index)
                {
                    case 0:
                        FollowerInvitationAlertSettingsActivity.onClickZero(view);
                        break;
                    case 1:
                        FollowerInvitationAlertSettingsActivity.onClickOne(view);
                        break;
                    default:
                        RemoteMonitoringTutorialActivity.ShareActivityFragment.onViewClick(view);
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
        // FollowerItemClickListener.onClick uses the same key value, and both select their 2813
        // case.
        handle(209942, view);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
