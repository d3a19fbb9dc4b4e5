/*
 * Runnable that hands three captured booleans to ShareMainActivity.runFlagsStep, in constructor
 * order, when the key's remainder is 3724. It has no index, so there is only one action.
 */
package com.fendaria.cgm.activities.share;

import app.util.ConstantsHolder;

public final class ShareMainRefreshTask implements Runnable
{
    public final ShareMainActivity activity;
    /**
     * The three flags share one type, so swapping them at the call site compiles silently; their
     * meaning is set only by their position.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public ShareMainRefreshTask(ShareMainActivity activity, boolean flagOne, boolean flagTwo, boolean flagThree)
    {
        this.activity = activity;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 3724:
                // The argument order here must match runFlagsStep's parameter order.
                ShareMainActivity.runFlagsStep(activity, flagOne, flagTwo, flagThree);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        // Passes no args; the flags come from fields.
        handle(51523);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
