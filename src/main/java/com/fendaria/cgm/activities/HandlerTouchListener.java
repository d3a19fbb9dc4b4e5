package com.fendaria.cgm.activities;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

// Passes touch events on to MenuActivity together with the given handler and runnable
public final class HandlerTouchListener implements View.OnTouchListener
{
    public final Handler handler;
    public final Runnable runnable;

    public HandlerTouchListener(final Handler handler, final Runnable runnable)
    {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent)
    {
        return MenuActivity.constructNewHandler(handler, runnable, view, motionEvent);
    }
}
