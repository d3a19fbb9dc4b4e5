package com.fendaria.cgm.activities;

import android.view.View;

/**
 * Entry of the transmitter serial number by hand. The first commit holds only this
 * screen's listeners; a handler whose work they do not show does nothing.
 */
public class TransmitterSnEntryActivity extends DexBaseActivity
{
    public static void onSerialNumberClick(TransmitterSnEntryActivity activity, String serialNumber, View view)
    {
    }

    public static void onDialogOkClick(View view)
    {
    }
}
