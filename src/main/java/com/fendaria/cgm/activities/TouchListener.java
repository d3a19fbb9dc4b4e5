/*
 * Routes touch events on graph and scrolling views to a per-screen handler chosen by the action
 * code, and returns that handler's result as the touch listener's consumed flag. Unlike the click
 * listeners, handle returns the branch's value directly instead of breaking, so no code after the
 * inner switch runs for a matched case.
 */
package com.fendaria.cgm.activities;

import android.view.MotionEvent;
import android.view.View;

import app.util.SeedCipherState;

public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int action;

    public TouchListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    private Object handle(int i, Object... args ) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 3170:
                View v = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                switch (action) {
                    case 0:
                        return LandscapeEventsFragment.handleTouch((LandscapeEventsFragment) target, v, event);
                    case 1:
                        return LandscapeInsulinFragment.handleTouch( (LandscapeInsulinFragment ) target, v, event );
                    case 2:
                        return TrendActivity.handleTouch( (TrendActivity) target, v, event );
                    case 3:
                        return TrendGraphFragment.handleTouch( (TrendGraphFragment) target, v, event );
                    default:
                        return WhatsNewActivity.onScrollTouch( (WhatsNewActivity) target, v, event );
                }
        }
        return null;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The cast unboxes handle's result, so it needs a non-null Boolean; if the remainder test
        // picks no case, handle returns null and unboxing throws NullPointerException.
        return (boolean) handle(374940, v, event);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
