package com.fendaria.cgm.activities.share;

import app.util.ConstantsHolder;

/**
 * The required target type depends on index. 0 and 1 need a ShareMainActivity and every other
 * index a FollowerNameSaveListener, and the wrong type throws ClassCastException only when run.
 */
public final class ShareMainTask implements Runnable
{
    public final int index;
    public final Object target;

    public ShareMainTask(Object target, int index)
    {
        this.index = index;
        this.target = target;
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
                        ShareMainActivity.runStepZero((ShareMainActivity) target);
                        break;
                    case 1:
                        ShareMainActivity.runStepOne((ShareMainActivity) target);
                        break;
                    default:
                        // The default case covers every index above 1 and every negative index.
                        FollowerNameSaveListener.runTask((FollowerNameSaveListener) target);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        handle(364872);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
