/*
 * Shared click listener that passes the clicked view to CustomViewUtil.onViewClick when its
 * dispatch key, reduced modulo a runtime divisor, hits the single case. The private constructor
 * makes the static instance the only object of this type.
 */
package com.fendaria.cgm.activities.controls;

import android.view.View;

import app.util.SeedCipherState;

public final class CustomViewClickListener implements android.view.View.OnClickListener
{
    private Object dispatch(int i,Object...args)
    {
        switch(i % (0xc90034ea ^ SeedCipherState.constant()))
        {
        default:
            break;

        case 2813:
            CustomViewUtil.onViewClick((View) args[0]);
            break;
        }

        return null;
    }

    private CustomViewClickListener()
    {
    }

    @Override
    public final void onClick(View a_view)
    {
        dispatch(50612,a_view);
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public static final CustomViewClickListener instance = new CustomViewClickListener();
}
