/*
 * Runnable bound to a DexListEditTextView that, when run, calls runPendingUpdate for mode 0 or
 * runPendingRefresh for any other mode, passing only the owner. run reduces its fixed key modulo a
 * divisor computed at runtime and acts only when the remainder matches the single case.
 */
package com.fendaria.cgm.activities.controls;

import app.util.SeedCipherState;

public final class ListEditTextTask implements Runnable
{
    private Object dispatch(int i,Object... args)
    {
        switch(i % (0xc90034ea ^ SeedCipherState.constant()))
        {
        default:
            break;

        case 3724:
            switch(mode)
            {
            default:
                DexListEditTextView.runPendingRefresh(owner);
                break;

            case 0:
                DexListEditTextView.runPendingUpdate(owner);
                break;
            }
            break;
        }

        return null;
    }

    public ListEditTextTask(DexListEditTextView a_owner, int a_mode)
    {
        mode = a_mode;
        owner = a_owner;
    }

    @Override
    public final void run()
    {
        dispatch(173676);
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public final int mode;
    public final DexListEditTextView owner;

}
