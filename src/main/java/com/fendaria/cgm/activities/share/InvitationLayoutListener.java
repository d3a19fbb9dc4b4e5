/*
 * Custom-layout callback that passes a list and a label, plus the view given to onLayout, to
 * FollowerInvitationAlertSettingsActivity.onListLayout when the key's remainder is 2953. Unlike
 * AlertSettingsLayoutListener, it captures no activity.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import java.util.List;

import app.util.ConstantsHolder;

public final class InvitationLayoutListener implements DexDialogBuilder.OnCustomLayout
{
    /**
     * Stored as the given reference, so changes made to the list before onLayout fires are what
     * onListLayout receives.
     */
    public final List items;
    public final String label;

    public InvitationLayoutListener(List items, String label)
    {
        this.items = items;
        this.label = label;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2953:
            {
                // args[0] must be a View, or the cast fails when called through invoke.
                View view = (View) args[0];
                FollowerInvitationAlertSettingsActivity.onListLayout(items, label, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onLayout(View view)
    {
        handle(61374, view);
    }

    @Override
    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}
