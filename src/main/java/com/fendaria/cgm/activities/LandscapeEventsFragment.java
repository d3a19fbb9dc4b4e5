package com.fendaria.cgm.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * The events shown under the sideways trend graph. Only its touch listener is written.
 */
public class LandscapeEventsFragment extends BaseFragment
{
    public static boolean handleTouch(LandscapeEventsFragment fragment, View view, MotionEvent event)
    {
        return false;
    }
}
