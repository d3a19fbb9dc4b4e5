/*
 * Runs one of nine EditFollowerActivity actions, chosen by index, when the key's remainder is
 * 3724. Index 4 closes the activity directly with finish(). Indexes 0 to 3 and 5 to 7 go to
 * numbered static steps, and any other value goes to runDefaultStep.
 */
package com.fendaria.cgm.activities.share;

import app.util.ConstantsHolder;

public final class EditFollowerTask implements Runnable
{
    public final EditFollowerActivity activity;
    /**
     * 0 to 7 each select a named action; any other value, such as 8 or -1, reaches runDefaultStep.
     */
    public final int index;

    public EditFollowerTask(EditFollowerActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 3724:
                switch (index)
                {
                    case 0:
                        EditFollowerActivity.runStepZero(activity);
                        break;
                    case 1:
                        EditFollowerActivity.runStepOne(activity);
                        break;
                    case 2:
                        EditFollowerActivity.runStepTwo(activity);
                        break;
                    case 3:
                        EditFollowerActivity.runStepThree(activity);
                        break;
                    case 4:
                        // This is the only branch that calls an instance method on the activity
                        // instead of a static helper.
                        activity.finish();
                        break;
                    case 5:
                        EditFollowerActivity.runStepFive(activity);
                        break;
                    case 6:
                        EditFollowerActivity.runStepSix(activity);
                        break;
                    case 7:
                        EditFollowerActivity.runStepSeven(activity);
                        break;
                    default:
                        EditFollowerActivity.runDefaultStep(activity);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        // handle gets no args, and none of the nine branches reads them.
        handle(386116);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
