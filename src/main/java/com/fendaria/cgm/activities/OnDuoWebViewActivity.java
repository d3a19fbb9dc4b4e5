/*
 * Screen for a partner web page. Of its static handlers, only onSecondaryButtonClick acts: it
 * closes the screen. The primary-button, run and dialog handlers, and those of its nested
 * WebViewClient, return without doing anything.
 */
package com.fendaria.cgm.activities;

import android.view.View;
import android.webkit.WebViewClient;

/**
 * The web page of the partner service. A handler whose work this screen's listeners do not show
 * does nothing.
 */
public class OnDuoWebViewActivity extends DexBaseActivity
{
    public static void onPrimaryButtonClick(OnDuoWebViewActivity activity, View view)
    {
    }

    /**
     * The secondary button just leaves the page and returns to the screen below.
     */
    public static void onSecondaryButtonClick(OnDuoWebViewActivity activity, View view)
    {
        activity.finish();
    }

    public static void runPrimaryAction(OnDuoWebViewActivity activity)
    {
    }

    public static void runSecondaryAction(OnDuoWebViewActivity activity)
    {
    }

    public static void runWithString(OnDuoWebViewActivity activity, String text)
    {
    }

    public static void onDialogOkClick(View view)
    {
    }

    /**
     * A WebViewClient subclass that adds only two static click handlers, and both are empty.
     */
    public static class OnDuoWebViewClient extends WebViewClient
    {
        public static void onViewClick(OnDuoWebViewClient client, View view)
        {
        }

        public static void onDialogOkClick(View view)
        {
        }
    }
}
