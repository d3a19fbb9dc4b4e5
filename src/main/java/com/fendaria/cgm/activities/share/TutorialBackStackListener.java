/*
 * Back-stack listener that forwards each change, with the captured activity and toolbar, to
 * RemoteMonitoringTutorialActivity.onBackStackChanged when the key's remainder is 2790.
 */
package com.fendaria.cgm.activities.share;

import com.fendaria.cgm.activities.view.ui.common.DexToolbar;

import app.util.BackStackListener;
import app.util.ConstantsHolder;

public final class TutorialBackStackListener implements BackStackListener
{
    public final DexToolbar toolbar;
    public final RemoteMonitoringTutorialActivity activity;

    public TutorialBackStackListener(RemoteMonitoringTutorialActivity activity, DexToolbar toolbar)
    {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        // Its case value is 2790, unlike the click listeners' 2813, so the key passed below must
        // leave that remainder.
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2790:
                // Reads no args; everything it needs comes from fields.
                RemoteMonitoringTutorialActivity.onBackStackChanged(activity, toolbar);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onBackStackChanged()
    {
        handle(77144);
    }

    @Override
    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
