/*
 * Keeps a reference to a TransmitterSnEntryActivity for a click callback. Its static onViewClick
 * and onDialogOkClick both do nothing.
 */
package com.fendaria.cgm.activities;

import android.view.View;

/**
 * A click callback of {@link TransmitterSnEntryActivity}.
 */
public class TransmitterSnEntryActivity$3
{
    public final TransmitterSnEntryActivity activity;

    public TransmitterSnEntryActivity$3(TransmitterSnEntryActivity activity)
    {
        this.activity = activity;
    }

    public static void onViewClick(TransmitterSnEntryActivity$3 callback, View view)
    {
    }

    public static void onDialogOkClick(View view)
    {
    }
}
