/*
 * Click listener for ShareMainActivity. When the key's remainder is 2813, it sends the clicked
 * view to onClickZero for index 0 and to onDefaultClick for every other index.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;

import app.util.ConstantsHolder;

public final class ShareMainClickListener implements View.OnClickListener
{
    /**
     * Only 0 is singled out, so any other value, including 1 or -1, shares the default handler.
     */
    public final int index;
    public final ShareMainActivity activity;

    public ShareMainClickListener(ShareMainActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2813:
            {
                // A call through invoke must put a View first in args; otherwise the cast or the
                // array access throws.
                View view = (View) args[0];
                switch (index)
                {
                    case 0:
                        ShareMainActivity.onClickZero(activity, view);
                        break;
                    default:
                        ShareMainActivity.onDefaultClick(activity, view);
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
        // The view is boxed into args and read back above.
        handle(167454, view);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
