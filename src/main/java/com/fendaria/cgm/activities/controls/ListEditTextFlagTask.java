/*
 * Runnable that carries a DexListEditTextView and a boolean flag captured at construction and,
 * when run, hands both to a static method on that view: applyPendingFlag for mode 0 and
 * commitPendingFlag for any other mode. Because the fields are final, the flag passed is the one
 * fixed when the task was created, not a value read when it runs.
 */
package com.fendaria.cgm.activities.controls;

import app.util.SeedCipherState;

public final class ListEditTextFlagTask implements Runnable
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
                DexListEditTextView.commitPendingFlag(owner, flag);
                break;

            case 0:
                DexListEditTextView.applyPendingFlag(owner, flag);
                break;
            }
            break;
        }

        return null;
    }

    public ListEditTextFlagTask(DexListEditTextView a_owner, boolean a_flag, int a_mode)
    {
        mode = a_mode;
        owner = a_owner;
        flag = a_flag;
    }

    @Override
    public final void run()
    {
        dispatch(407360);
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public final int mode;
    public final DexListEditTextView owner;

    public final boolean flag;
}
