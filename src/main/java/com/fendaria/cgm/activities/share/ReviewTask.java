/*
 * Runnable that runs one of six FollowerInvitationReviewActivity steps, chosen by index, when its
 * fixed key leaves remainder 3724. Both run() and invoke go through handle, which returns null on
 * every path.
 */
package com.fendaria.cgm.activities.share;

import app.util.ConstantsHolder;

public final class ReviewTask implements Runnable
{
    public final FollowerInvitationReviewActivity activity;
    /**
     * 0 to 4 select named steps; any other value, including negatives, runs runDefaultStep.
     */
    public final int index;

    public ReviewTask(FollowerInvitationReviewActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        // Java's % takes the dividend's sign, so a negative key from invoke never matches 3724.
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 3724:
                // A missing break would fall into the next step, so each named case ends with one.
                switch (index)
                {
                    case 0:
                        FollowerInvitationReviewActivity.runStepZero(activity);
                        break;
                    case 1:
                        FollowerInvitationReviewActivity.runStepOne(activity);
                        break;
                    case 2:
                        FollowerInvitationReviewActivity.runStepTwo(activity);
                        break;
                    case 3:
                        FollowerInvitationReviewActivity.runStepThree(activity);
                        break;
                    case 4:
                        FollowerInvitationReviewActivity.runStepFour(activity);
                        break;
                    default:
                        FollowerInvitationReviewActivity.runDefaultStep(activity);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        // Supplies no args, and none of the branches reads any.
        handle(471092);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
