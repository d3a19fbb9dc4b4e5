package com.fendaria.cgm.activities;

import android.view.View;

import io.reactivex.CompletableEmitter;

/**
 * Entry of a blood glucose meter value. The first commit holds only this
 * screen's listeners; a handler whose work they do not show does nothing.
 */
public class MeterEntryActivity extends DexBaseActivity
{
    public static void onViewClick(MeterEntryActivity activity, View view)
    {
    }

    public static void onDialogOkClick(View view)
    {
    }

    public static void performAction(MeterEntryActivity activity)
    {
    }

    public static void subscribeMeterEntry(MeterEntryActivity activity, CompletableEmitter emitter)
    {
        emitter.onComplete();
    }
}
