package com.fendaria.cgm.activities;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import io.reactivex.SingleEmitter;

/**
 * The home screen: the glucose trend with the CGM state. The first commit holds only this
 * screen's listeners; a handler whose work they do not show does nothing.
 */
public class TrendActivity extends DexBaseActivity
{
    public void onClickSettings(View view)
    {
        startActivity(new Intent(this, MenuActivity.class));
    }

    public void onClickMeter(View view)
    {
        startActivity(new Intent(this, MeterEntryActivity.class));
    }

    public static void onPrimaryViewClick(TrendActivity activity, View view)
    {
    }

    public static void onSecondaryViewClick(TrendActivity activity, View view)
    {
    }

    public static void onOtherViewClick(TrendActivity activity, View view)
    {
    }

    public static void onCgmData(TrendActivity activity)
    {
    }

    public static void onIntegerUpdate(TrendActivity activity, Integer value)
    {
    }

    public static void onBooleanUpdate(TrendActivity activity, Boolean value)
    {
    }

    public static void runPrimaryTask(TrendActivity activity)
    {
    }

    public static void runSecondaryTask(TrendActivity activity)
    {
    }

    public static void subscribeTrend(SingleEmitter emitter)
    {
    }

    public static void subscribeTrendData(TrendActivity activity, SingleEmitter emitter)
    {
    }

    public static boolean handleTouch(TrendActivity activity, View view, MotionEvent event)
    {
        return false;
    }
}
