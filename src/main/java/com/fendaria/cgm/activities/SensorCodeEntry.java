package com.fendaria.cgm.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Entry of the sensor code by hand. A handler whose work this screen's listeners do not show does
 * nothing.
 */
public class SensorCodeEntry extends DexBaseActivity
{
    public static void onCodeClick(SensorCodeEntry activity, String code, View view)
    {
    }

    public static boolean onCodeEditorAction(SensorCodeEntry activity, TextView textView, Integer actionId, KeyEvent event)
    {
        return false;
    }

    public static void onCodeFocusChange(SensorCodeEntry activity, View view, Boolean hasFocus)
    {
    }

    public static void onIndexedClick(SensorCodeEntry activity, int index, View view)
    {
    }

    public static void onViewClick(SensorCodeEntry activity, View view)
    {
    }

    public static void runWithCode(SensorCodeEntry activity, String code)
    {
    }

    public static void onDialogOkClick(View view)
    {
    }

    public static void onDialogCancelClick(View view)
    {
    }
}
