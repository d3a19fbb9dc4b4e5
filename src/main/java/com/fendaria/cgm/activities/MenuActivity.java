package com.fendaria.cgm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * The main menu: each item opens its screen. The first commit holds only this
 * screen's listeners; a handler whose work they do not show does nothing.
 */
public class MenuActivity extends DexBaseActivity
{
    /** Opens the screen of a menu item, with the item's extras, for a result. */
    public static void b(MenuActivity activity, Class targetClass, int requestCode, Bundle extras, View view)
    {
        Intent intent = new Intent(activity, targetClass);
        if (extras != null)
        {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Runs the given work while an item is held down, and stops it when the touch ends. */
    public static boolean constructNewHandler(Handler handler, Runnable runnable, View view, MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                handler.post(runnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(runnable);
                break;
        }
        return false;
    }

    public static void onViewClick(MenuActivity activity, View view)
    {
    }

    public static void onDialogOkClick(View view)
    {
    }

    public static void runPrimaryAction(MenuActivity activity)
    {
    }

    public static void runFallbackAction(MenuActivity activity)
    {
    }
}
