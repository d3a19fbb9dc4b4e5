/*
 * Shows custom toasts with a check, a cross or no image for an Activity, and hides each one after
 * a chosen number of milliseconds instead of the platform's short or long length. Public show
 * methods pick an icon, message and duration, then showToast posts a ToastShowTask to the UI
 * thread; that task builds the Toast and calls back through showWithDuration, which shows it and
 * starts a ToastHideTimer that cancels it and runs the optional disappearance callback. A positive
 * static test duration replaces every per-call duration. Methods route through two dispatchers
 * that reduce a key modulo a runtime divisor.
 */
package com.fendaria.cgm.activities.controls;

import android.app.Activity;
import android.widget.Toast;

import com.fendaria.cgm.activities.R;

import java.util.concurrent.TimeUnit;

import app.util.SeedCipherState;

public class ToastHelper
{
    private static final long GREEN_CHECK_TOAST_DURATION_IN_MILLIS = 1500;
    private static final long TEXTLESS_GREEN_CHECK_TOAST_DURATION_IN_MILLIS = 1000;
    private static final long RED_X_TOAST_DURATION_IN_MILLIS = 1500;
    private static final long TOAST_DURATION_IN_MILLIS_FOR_TESTING = 3500;
    private static final long TOAST_DURATION_THRESHOLD_IN_MILLIS = 2500;
    private static final long DURATION_CHECK_DELAY_IN_MILLIS = 500;

    /**
     * Test override in milliseconds, shared by all instances; zero or less lets each toast use its
     * own duration. It is set in seconds through setToastTestDuration.
     */
    public static long s_toastTestDuration;

    /**
     * Optional callback that ToastHideTimer runs after it cancels a toast; when null, nothing
     * runs.
     */
    public Runnable m_onToastDisappeared;
    public Activity m_activity;

    public ToastHelper(Activity a_activity)
    {
        m_activity = a_activity;
    }

    public static Activity getActivity(ToastHelper a_helper)
    {
        return (Activity) dispatchStatic(270870, a_helper);
    }

    public static long getToastTestDuration()
    {
        return (Long) dispatchStatic(499244);
    }

    public static void showWithDuration(ToastHelper a_helper, Toast a_toast, long a_durationInMillis)
    {
        dispatchStatic(334604, a_helper, a_toast, a_durationInMillis);
    }

    public static Runnable getOnToastDisappeared(ToastHelper a_helper)
    {
        return (Runnable) dispatchStatic(201830, a_helper);
    }

    /**
     * The argument is in seconds and is stored as milliseconds, so 3 becomes 3000, which both
     * replaces each toast's duration and, being above 2500, makes ToastShowTask request the long
     * platform length.
     */
    public static void setToastTestDuration(long a_toastDurationInSeconds)
    {
        dispatchStatic(69056, a_toastDurationInSeconds);
    }

    /**
     * Posts the build to the UI thread, so it can be called from any thread; a drawable id of 0
     * hides the image and a null message hides the text.
     */
    private void showToast(int a_drawableId, String a_message, long a_durationInMillis)
    {
        dispatch(382406, a_drawableId, a_message, a_durationInMillis);
    }

    private void showToastWithDuration(Toast a_toast, long a_durationInMillis)
    {
        dispatch(127479, a_toast, a_durationInMillis);
    }

    // Runs the instance action selected by the key modulo the runtime divisor.
    private Object dispatch(int a_key, Object... a_args)
    {
        switch (a_key % (0xc90034ea ^ SeedCipherState.constant()))
        {
            case 1:
                m_onToastDisappeared = (Runnable) a_args[0];
                break;
            case 2:
                // Passing no message makes ToastShowTask hide the text view, so only the check
                // shows, for 1000 ms.
                showToast(R.drawable.ic_green_check, null, TEXTLESS_GREEN_CHECK_TOAST_DURATION_IN_MILLIS);
                break;
            case 3:
            {
                int messageId = (Integer) a_args[0];
                showToast(R.drawable.ic_green_check, m_activity.getString(messageId), GREEN_CHECK_TOAST_DURATION_IN_MILLIS);
                break;
            }
            case 4:
            {
                String toastMessage = (String) a_args[0];
                showToast(R.drawable.ic_green_check, toastMessage, TOAST_DURATION_IN_MILLIS_FOR_TESTING);
                break;
            }
            case 5:
            {
                int messageId = (Integer) a_args[0];
                long durationInMillis = (Long) a_args[1];
                // Drawable id 0 makes ToastShowTask hide the image view, leaving only the message
                // for the caller's duration.
                showToast(0, m_activity.getString(messageId), durationInMillis);
                break;
            }
            case 6:
            {
                int messageId = (Integer) a_args[0];
                showToast(R.drawable.ic_red_x, m_activity.getString(messageId), RED_X_TOAST_DURATION_IN_MILLIS);
                break;
            }
            case 7:
            {
                String toastMessage = (String) a_args[0];
                showToast(R.drawable.ic_red_x, toastMessage, TOAST_DURATION_IN_MILLIS_FOR_TESTING);
                break;
            }
            case 14:
            {
                int drawableId = (Integer) a_args[0];
                String message = (String) a_args[1];
                long durationInMillis = (Long) a_args[2];
                // The task inflates views and creates the Toast, so it is posted to the activity's
                // UI thread instead of run inline.
                m_activity.runOnUiThread(new ToastShowTask(this, drawableId, message, durationInMillis));
                break;
            }
            case 15:
            {
                Toast toast = (Toast) a_args[0];
                long durationInMillis = (Long) a_args[1];
                long toastDuration;
                // Example: with s_toastTestDuration at 3000 and 1500 requested, the timer runs
                // 3000 ms; with the override at 0 it runs 1500 ms.
                if (s_toastTestDuration > 0)
                {
                    toastDuration = s_toastTestDuration;
                }
                else
                {
                    toastDuration = durationInMillis;
                }

                toast.show();
                // The timer ticks every 500 ms and on finish cancels the toast, so the time the
                // toast stays visible follows toastDuration rather than the platform length set on
                // it.
                new ToastHideTimer(this, toastDuration, DURATION_CHECK_DELAY_IN_MILLIS, toast).start();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    // Runs the static action selected by the key modulo the runtime divisor.
    public static Object dispatchStatic(int a_key, Object... a_args)
    {
        Object result = null;
        switch (a_key % (0xc90034ea ^ SeedCipherState.constant()))
        {
            case 9:
                result = ((ToastHelper) a_args[0]).m_activity;
                break;
            case 10:
                result = s_toastTestDuration;
                break;
            case 11:
                ((ToastHelper) a_args[0]).showToastWithDuration((Toast) a_args[1], (Long) a_args[2]);
                break;
            case 12:
                result = ((ToastHelper) a_args[0]).m_onToastDisappeared;
                break;
            case 13:
            {
                long toastDurationInSeconds = (Long) a_args[0];
                s_toastTestDuration = TimeUnit.SECONDS.toMillis(toastDurationInSeconds);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public void setOnToastDisappeared(Runnable a_onToastDisappeared)
    {
        dispatch(127465, a_onToastDisappeared);
    }

    public void showGreenCheckToast()
    {
        dispatch(393016);
    }

    public void showGreenCheckToast(int a_messageId)
    {
        dispatch(435505, a_messageId);
    }

    public void showGreenCheckToastForTesting(String a_toastMessage)
    {
        dispatch(430195, a_toastMessage);
    }

    public void showNoImageToast(int a_messageId, long a_durationInMillis)
    {
        dispatch(191201, a_messageId, a_durationInMillis);
    }

    public void showRedXToast(int a_messageId)
    {
        dispatch(159336, a_messageId);
    }

    public void showRedXToastForTesting(String a_toastMessage)
    {
        dispatch(419576, a_toastMessage);
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }
}
