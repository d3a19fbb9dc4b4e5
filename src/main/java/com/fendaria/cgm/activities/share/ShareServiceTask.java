/*
 * Runnable that, when the key's remainder is 3724, either passes a flag to
 * EditFollowerActivity.runFlagStep for index 0 or to ShareServiceComponent.applyAlertSettings for
 * any other index.
 */
package com.fendaria.cgm.activities.share;

import com.fendaria.cgm.share.ShareServiceComponent;

import app.util.ConstantsHolder;

public final class ShareServiceTask implements Runnable
{
    public final boolean flag;
    public final int index;
    /**
     * Typed as Object because its required type follows index: EditFollowerActivity for 0,
     * ShareServiceComponent otherwise. A mismatch throws ClassCastException only when run.
     */
    public final Object target;

    public ShareServiceTask(Object target, boolean flag, int index)
    {
        this.index = index;
        this.target = target;
        this.flag = flag;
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
                        EditFollowerActivity.runFlagStep((EditFollowerActivity) target, flag);
                        break;
                    default:
                        // Any index other than 0, such as 1 or -1, reaches this branch.
                        ShareServiceComponent.applyAlertSettings((ShareServiceComponent) target, flag);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        // No args are passed; both branches take their inputs from fields.
        handle(194920);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
