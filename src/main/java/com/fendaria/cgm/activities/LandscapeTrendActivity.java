package com.fendaria.cgm.activities;

/**
 * The trend graph turned sideways. The first commit holds only this
 * screen's listeners; a handler whose work they do not show does nothing.
 */
public class LandscapeTrendActivity extends DexBaseActivity
{
    public static void onCgmData(LandscapeTrendActivity activity)
    {
    }

    public static void a(LandscapeTrendActivity activity)
    {
    }

    public static void c(LandscapeTrendActivity activity)
    {
    }
}
