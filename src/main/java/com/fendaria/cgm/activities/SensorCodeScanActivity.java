package com.fendaria.cgm.activities;

import android.view.View;

/**
 * Scanning of the sensor code from the sensor applicator. A handler whose work this screen's
 * listeners do not show does nothing.
 */
public class SensorCodeScanActivity extends DexBaseActivity
{
    public static void onFirstClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onSecondClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onThirdClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onFourthClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onFifthClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onSixthClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onOtherClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onIndexedClick(SensorCodeScanActivity activity, int index, View view)
    {
    }

    public static void performQueuedAction(SensorCodeScanActivity activity)
    {
    }

    public static void performFallbackAction(SensorCodeScanActivity activity)
    {
    }

    public static void runWithCode(SensorCodeScanActivity activity, String code)
    {
    }

    public static void setupDialogLayout(View view)
    {
    }
}
