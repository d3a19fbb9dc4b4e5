/*
 * Runnable that carries a DexListEditTextView and a string captured at construction and, when run,
 * passes them to applyPendingText for mode 0 or commitPendingText for any other mode. run reduces
 * its fixed key modulo a divisor computed at runtime, and only one remainder does any work; other
 * keys return null.
 */
package com.fendaria.cgm.activities.controls;

import app.util.SeedCipherState;

public final class ListEditTextSetTextTask implements Runnable
{
    private Object dispatch(int i,Object...args)
    {
        switch(i % (0xc90034ea ^ SeedCipherState.constant()))
        {
        default:
            break;

        case 3724:
            switch(mode)
            {
            default:
                DexListEditTextView.commitPendingText(owner, text);
                break;

            case 0:
                DexListEditTextView.applyPendingText(owner, text);
                break;
            }
            break;
        }

        return null;
    }

    public ListEditTextSetTextTask(DexListEditTextView a_owner, String a_text, int a_mode)
    {
        mode = a_mode;
        owner = a_owner;
        text = a_text;
    }

    @Override
    public final void run()
    {
        dispatch(524202);
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public final int mode;
    public final DexListEditTextView owner;

    public final String text;
}
