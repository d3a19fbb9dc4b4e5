package com.fendaria.cgm.activities;

import android.view.View;

import io.reactivex.SingleEmitter;

/**
 * Sign-in to the user's account through the account web page. A handler whose work this screen's
 * listeners do not show does nothing.
 */
public class WebLoginActivity extends DexBaseActivity
{
    public static void onClickLogin(WebLoginActivity activity, boolean isLogin, View view)
    {
    }

    public static void onClickSignUp(WebLoginActivity activity, boolean isLogin, View view)
    {
    }

    public static void runFirstTask(WebLoginActivity activity)
    {
    }

    public static void runSecondTask(WebLoginActivity activity)
    {
    }

    public static void subscribeWebLogin(WebLoginActivity activity, boolean isLogin, SingleEmitter emitter)
    {
    }
}
