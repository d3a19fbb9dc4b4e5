package com.fendaria.cgm.activities;

/**
 * The trend graph turned sideways. A handler whose work this screen's listeners do not show does
 * nothing.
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
