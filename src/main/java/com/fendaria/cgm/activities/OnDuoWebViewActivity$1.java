/*
 * Keeps a reference to an OnDuoWebViewActivity for a click callback. Its static onViewClick
 * ignores both the callback and the view.
 */
package com.fendaria.cgm.activities;

import android.view.View;

/**
 * A click callback of {@link OnDuoWebViewActivity}.
 */
public class OnDuoWebViewActivity$1
{
    public final OnDuoWebViewActivity activity;

    public OnDuoWebViewActivity$1(OnDuoWebViewActivity activity)
    {
        this.activity = activity;
    }

    public static void onViewClick(OnDuoWebViewActivity$1 callback, View view)
    {
    }
}
