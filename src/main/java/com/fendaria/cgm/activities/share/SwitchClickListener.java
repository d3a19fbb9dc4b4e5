/*
 * Click listener for a row that holds a SwitchCompat. When the key's remainder is 2813, it passes
 * the captured switch and the clicked view to EditFollowerActivity for index 0 and to
 * ShareMainActivity for every other index.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.util.ConstantsHolder;

public final class SwitchClickListener implements View.OnClickListener
{
    public final int index;
    /**
     * The switch is captured separately from the clicked view, so the handler can act on the
     * switch even when the click lands elsewhere in the row.
     */
    public final SwitchCompat switchView;

    public SwitchClickListener(SwitchCompat switchView, int index)
    {
        this.index = index;
        this.switchView = switchView;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2813:
            {
                // Through invoke, a View must come first in args.
                View view = (View) args[0];
                switch (index)
                {
                    case 0:
                        EditFollowerActivity.onSwitchRowClick(switchView, view);
                        break;
                    default:
                        // Reached for any index except 0.
                        ShareMainActivity.onSwitchRowClick(switchView, view);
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
        handle(61234, view);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
