/*
 * Forwards a dialog's dismiss event to DexDialogBuilder.onDialogDismiss together with the builder
 * that created this listener. The key is reduced modulo a divisor computed at runtime, and only
 * the single matching remainder triggers the call; any other key does nothing and returns null.
 */
package com.fendaria.cgm.activities.controls;

import android.content.DialogInterface;

import app.util.SeedCipherState;

public final class DialogDismissListener
    implements android.content.DialogInterface.OnDismissListener
{

    private Object dispatch(int i, Object... args)
    {
        switch(i % (0xc90034ea ^ SeedCipherState.constant()))
        {
        default:
            break;

        case 2881:
            DexDialogBuilder.onDialogDismiss(owner, (DialogInterface) args[0]);
            break;
        }

        return null;
    }

    public DialogDismissListener(DexDialogBuilder a_owner)
    {
        owner = a_owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        dispatch(449005, dialogInterface);
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public final DexDialogBuilder owner;
}
