package com.fendaria.cgm.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * The events shown under the sideways trend graph. The first commit holds only this fragment's
 * touch listener.
 */
public class LandscapeEventsFragment extends BaseFragment
{
    public static boolean handleTouch(LandscapeEventsFragment fragment, View view, MotionEvent event)
    {
        return false;
    }
}
