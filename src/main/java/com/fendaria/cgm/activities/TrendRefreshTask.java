/*
 * Hands a TrendActivity call to whatever runs this Runnable. Action 0 calls runPrimaryTask and any
 * other value calls runSecondaryTask, each with the stored activity.
 */
package com.fendaria.cgm.activities;

/**
 * Runnable that runs one of two trend activity actions, chosen by index.
 */
public final class TrendRefreshTask implements Runnable
{
    public final int              action;
    public final TrendActivity    activity;

    public TrendRefreshTask(TrendActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (action)
        {
            case 0:
                TrendActivity.runPrimaryTask(activity);
                break;
            // Negative and unexpected values also land here.
            default:
                TrendActivity.runSecondaryTask(activity);
                break;
        }
    }
}
