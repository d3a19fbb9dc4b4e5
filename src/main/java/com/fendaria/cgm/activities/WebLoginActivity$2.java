package com.fendaria.cgm.activities;

/**
 * A callback of {@link WebLoginActivity} that opens the next screen.
 */
public class WebLoginActivity$2
{
    public final WebLoginActivity activity;

    public WebLoginActivity$2(WebLoginActivity activity)
    {
        this.activity = activity;
    }

    public static void runForClass(WebLoginActivity$2 callback, Class nextScreen)
    {
        callback.activity.startActivity(new android.content.Intent(callback.activity, nextScreen));
    }
}
