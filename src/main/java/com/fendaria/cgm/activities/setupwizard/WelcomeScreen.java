package com.fendaria.cgm.activities.setupwizard;

import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;

import io.reactivex.SingleEmitter;

/**
 * The setup wizard's welcome screen. A handler whose work this screen's listeners do not show does
 * nothing.
 */
public class WelcomeScreen extends DexBaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
    }

    public void onClickPositive(View view)
    {
    }

    public static void b(WelcomeScreen screen, SingleEmitter emitter)
    {
    }

    public static void runDeferred(WelcomeScreen screen, int value)
    {
    }
}
