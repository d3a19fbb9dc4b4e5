/*
 * Builds and shows one custom toast on the thread that runs it, which ToastHelper arranges to be
 * the UI thread. run inflates the toast layout, shows or hides its image and text from the
 * drawable id and message captured at construction, centres the toast, picks the platform length
 * from the static test duration and hands the toast to ToastHelper.showWithDuration for timed
 * hiding. Each step is a private helper that, like run, goes through dispatch, where a key reduced
 * modulo a runtime divisor selects the case.
 */
package com.fendaria.cgm.activities.controls;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fendaria.cgm.activities.R;

import app.util.SeedCipherState;

public class ToastShowTask implements Runnable
{
    public final ToastHelper helper;

    public final int drawableId;
    public final String message;
    public final long durationInMillis;

    // Runs the action selected by the key modulo the runtime divisor.
    private Object dispatch(int mode, Object... args){
        switch(mode % (0xc90034ea ^ SeedCipherState.constant())){
            case 2:
            {
                // Inflating with a root attaches the layout to this new FrameLayout and returns
                // the FrameLayout itself, so later view lookups search inside that wrapper.
                ViewGroup parentView = new FrameLayout(ToastHelper.getActivity(helper));
                LayoutInflater layoutInflater = ToastHelper.getActivity(helper).getLayoutInflater();
                return (ViewGroup) layoutInflater.inflate(R.layout.toast_base, parentView);
            }
            case 3:
            {
                View a_contentView = (View) args[0];
                int a_imageResourceId = ((Integer) args[1]).intValue();

                ImageView imageView = (ImageView) a_contentView.findViewById(R.id.toast_image);
                // A drawable id of 0 hides the image, as for the no-image toast; any other id is
                // loaded through the application context.
                if (a_imageResourceId != 0)
                {
                    imageView.setImageDrawable(ContextCompat.getDrawable(ToastHelper.getActivity(helper).getApplicationContext(), a_imageResourceId));
                }
                else
                {
                    imageView.setVisibility(View.GONE);
                }
                break;
            }
            case 4:
            {
                View a_contentView = (View) args[0];
                String a_message = (String) args[1];

                TextView textView = (TextView) a_contentView.findViewById(R.id.toast_message_text);
                // A null message hides the text, as for the textless check toast; otherwise the
                // message is shown as given.
                if (a_message == null)
                {
                    textView.setVisibility(View.GONE);
                }
                else
                {
                    textView.setText(a_message);
                }
                break;
            }
            case 3724:
            {
                // The view must be complete before setView, and showWithDuration must come last
                // because it calls show and starts the hide timer.
                ViewGroup contentView = inflateToastView();
                setupImageView(contentView, drawableId);
                setupTextView(contentView, message);

                Toast toast = new Toast(ToastHelper.getActivity(helper).getApplicationContext());
                // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
                toast.setGravity(Gravity.CENTER, 0, 0);
                // Test durations above 2500 ms need the long toast duration
                if (ToastHelper.getToastTestDuration() > 2500L)
                {
                    toast.setDuration(Toast.LENGTH_LONG);
                }
                else
                {
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.setView(contentView);

                ToastHelper.showWithDuration(helper, toast, durationInMillis);
            }
        }
        return null;
    }

    public ToastShowTask(ToastHelper a_helper, int a_drawableId, String a_message, long a_durationInMillis)
    {
        helper = a_helper;

        drawableId = a_drawableId;
        message = a_message;
        durationInMillis = a_durationInMillis;
    }

    @Override
    public void run()
    {
        dispatch(78078);
    }

    private ViewGroup inflateToastView()
    {
        return (ViewGroup)dispatch(297418);
    }

    private void setupImageView(View a_contentView, int a_imageResourceId)
    {
        dispatch(238998, a_contentView, Integer.valueOf(a_imageResourceId));
    }

    private void setupTextView(View a_contentView, String a_message)
    {
        dispatch(499238, a_contentView, a_message);
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }
}
