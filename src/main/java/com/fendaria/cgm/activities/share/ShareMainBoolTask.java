/*
 * Runnable that passes a captured boolean to one of four ShareMainActivity steps chosen by index,
 * once the key's remainder is 3724.
 */
package com.fendaria.cgm.activities.share;

import app.util.ConstantsHolder;

public final class ShareMainBoolTask implements Runnable
{
    /**
     * Forwarded unchanged to whichever step runs; this class never reads or tests it.
     */
    public final boolean flag;
    public final ShareMainActivity activity;
    /**
     * 0 to 2 select named steps; any other value runs runDefaultFlagStep.
     */
    public final int index;

    public ShareMainBoolTask(ShareMainActivity activity, boolean flag, int index)
    {
        this.index = index;
        this.activity = activity;
        this.flag = flag;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        // A non-matching remainder skips the step and returns null without touching the activity.
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 3724:
                switch (index)
                {
                    case 0:
                        ShareMainActivity.runFlagStepZero(activity, flag);
                        break;
                    case 1:
                        ShareMainActivity.runFlagStepOne(activity, flag);
                        break;
                    case 2:
                        ShareMainActivity.runFlagStepTwo(activity, flag);
                        break;
                    default:
                        ShareMainActivity.runDefaultFlagStep(activity, flag);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        // No args are passed; the flag travels through the field instead.
        handle(258652);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
