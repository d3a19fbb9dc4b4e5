/*
 * Runnable that runs one of five RemoteMonitoringTutorialActivity steps, chosen by index, when its
 * fixed key leaves remainder 3724.
 */
package com.fendaria.cgm.activities.share;

import app.util.ConstantsHolder;

public final class TutorialTask implements Runnable
{
    public final RemoteMonitoringTutorialActivity activity;
    /**
     * 0 to 3 select named steps; any other value, for example 4 or -1, runs runDefaultStep.
     */
    public final int index;

    public TutorialTask(RemoteMonitoringTutorialActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        // Java's % keeps the dividend's sign, so a negative key through invoke gives a remainder
        // of zero or less and skips every step.
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 3724:
                // Each named case ends with break to stop it falling into the next step.
                switch (index)
                {
                    case 0:
                        RemoteMonitoringTutorialActivity.runStepZero(activity);
                        break;
                    case 1:
                        RemoteMonitoringTutorialActivity.runStepOne(activity);
                        break;
                    case 2:
                        RemoteMonitoringTutorialActivity.runStepTwo(activity);
                        break;
                    case 3:
                        RemoteMonitoringTutorialActivity.runStepThree(activity);
                        break;
                    default:
                        RemoteMonitoringTutorialActivity.runDefaultStep(activity);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        // No args are passed, and no branch reads any.
        handle(518891);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
