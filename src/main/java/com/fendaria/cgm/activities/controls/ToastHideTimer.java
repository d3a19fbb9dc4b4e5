/*
 * Counts down once for a single toast, then hides it and notifies the owning ToastHelper's
 * listener. It is created with the toast duration and a tick interval, and onFinish cancels the
 * toast and runs the helper's disappearance callback if one is set at that moment. Both timer
 * callbacks go through dispatch, which picks a case from the key modulo a runtime divisor.
 */
package com.fendaria.cgm.activities.controls;

import android.os.CountDownTimer;
import android.widget.Toast;

import app.util.SeedCipherState;

public class ToastHideTimer extends CountDownTimer
{
    @Override
    public void onTick(long a_millisUntilFinished)
    {
        dispatch(313352, a_millisUntilFinished);
    }

    @Override
    public void onFinish()
    {
        dispatch(254930);
    }

    // Runs the action selected by the key modulo the runtime divisor.
    private Object dispatch(int mode, Object... args)
    {
        switch(mode % (0xc90034ea ^ SeedCipherState.constant()))
        {
        default:
            break;

        case 3:
            ((Long)args[0]).longValue();
            break;

        case 2:
            toast.cancel();
            // The callback is read when the timer finishes, so one set after the toast was shown
            // still runs, and a null callback is skipped.
            if (ToastHelper.getOnToastDisappeared(helper) != null)
            {
                ToastHelper.getOnToastDisappeared(helper).run();
            }
            break;
        }
        return null;
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public final ToastHelper helper;
    public final Toast toast;

    public ToastHideTimer(ToastHelper a_helper, long a_millisInFuture, long a_countDownInterval, Toast a_toast)
    {
        super(a_millisInFuture, a_countDownInterval);
        helper = a_helper;
        toast = a_toast;
    }
}
