/*
 * Wraps a View.OnClickListener as a dialog button listener and hands each button press to one of
 * three DexDialogBuilder handlers picked by mode: 0 for the first, 1 for the second and any other
 * value for the third. onClick boxes the button index so it can travel through the untyped
 * dispatch arguments, and dispatch reduces the key modulo a runtime divisor, acting only on one
 * remainder.
 */
package com.fendaria.cgm.activities.controls;

import android.content.DialogInterface;
import android.view.View;

import app.util.SeedCipherState;

public final class DialogButtonListener
    implements android.content.DialogInterface.OnClickListener
{
    // Forwards the dialog click to the handler chosen by mode.
    private Object dispatch(int i,Object...args)
    {
        switch(i % (0xc90034ea ^ SeedCipherState.constant()))
        {
        default:
            break;

        case 2812:
            switch(mode)
            {
            default:
                // args[1] holds the boxed button index from onClick, so callers of invoke must put
                // an Integer in that slot.
                DexDialogBuilder.onThirdListenerClick(listener, (DialogInterface) args[0], ((Integer)args[1]).intValue());
                break;

            case 1:
                DexDialogBuilder.onSecondListenerClick(listener, (DialogInterface) args[0], ((Integer)args[1]).intValue());
                break;

            case 0:
                DexDialogBuilder.onFirstListenerClick(listener, (DialogInterface) args[0], ((Integer)args[1]).intValue());
                break;
            }
        }

        return null;
    }

    public DialogButtonListener(View.OnClickListener a_listener, int a_mode)
    {
        mode = a_mode;
        listener = a_listener;
    }

    @Override
    public final void onClick(DialogInterface a_inst, int a_which)
    {
        dispatch(199319, a_inst, Integer.valueOf(a_which));
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public final int mode;
    public final android.view.View.OnClickListener listener;
}
