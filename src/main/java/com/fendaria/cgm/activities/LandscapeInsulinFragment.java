package com.fendaria.cgm.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * The insulin doses shown under the sideways trend graph. Only its touch listener is written.
 */
public class LandscapeInsulinFragment extends BaseFragment
{
    public static boolean handleTouch(LandscapeInsulinFragment fragment, View view, MotionEvent event)
    {
        return false;
    }
}
