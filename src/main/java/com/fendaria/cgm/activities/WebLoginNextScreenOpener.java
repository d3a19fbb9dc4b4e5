package com.fendaria.cgm.activities;

/**
 * A callback of {@link WebLoginActivity} that opens the next screen.
 */
public class WebLoginNextScreenOpener
{
    public final WebLoginActivity activity;

    public WebLoginNextScreenOpener(WebLoginActivity activity)
    {
        this.activity = activity;
    }

    public static void runForClass(WebLoginNextScreenOpener callback, Class nextScreen)
    {
        callback.activity.startActivity(new android.content.Intent(callback.activity, nextScreen));
    }
}
