/*
 * Runnable that runs one of three FollowerInvitationNameAndEmailActivity steps, chosen by index,
 * once the key's remainder is 3724.
 */
package com.fendaria.cgm.activities.share;

import app.util.ConstantsHolder;

public final class NameAndEmailTask implements Runnable
{
    public final FollowerInvitationNameAndEmailActivity activity;
    /**
     * 0 and 1 name specific steps; any other value, for example 2 or -1, runs runDefaultStep.
     */
    public final int index;

    public NameAndEmailTask(FollowerInvitationNameAndEmailActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        // If the remainder differs from 3724, nothing happens and null is returned, the same value
        // the action path returns.
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 3724:
                switch (index)
                {
                    case 0:
                        FollowerInvitationNameAndEmailActivity.runStepZero(activity);
                        break;
                    case 1:
                        FollowerInvitationNameAndEmailActivity.runStepOne(activity);
                        break;
                    default:
                        FollowerInvitationNameAndEmailActivity.runDefaultStep(activity);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        // Passes no args; none of the step branches reads them.
        handle(14346);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
