/*
 * Checks that ToastHelper shows a toast with its own view carrying the given message. It also
 * checks that the disappearance callback fires only after the main looper clock has moved on 1500
 * ms.
 */
package com.fendaria.cgm.activities.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.fendaria.cgm.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToastHelperTest {

    @Test
    public void greenCheckToastShowsTheMessageAndHidesAfterItsTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda set a flag, since a captured local must be
        // effectively final.
        boolean[] hidden = new boolean[1];
        ToastHelper helper = new ToastHelper(activity);
        helper.setOnToastDisappeared(() -> hidden[0] = true);

        helper.showGreenCheckToast(R.string.dex_event_add_success);
        // Showing the toast is finished by posted work, so the looper is idled before the toast is
        // looked up.
        ShadowLooper.idleMainLooper();

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        // The toast uses a custom view, and the message is read from its toast_message_text view.
        TextView text = toast.getView().findViewById(R.id.toast_message_text);
        assertEquals(activity.getString(R.string.dex_event_add_success), text.getText().toString());
        // Just after showing, the callback has not run yet.
        assertEquals(false, hidden[0]);

        // Moves the paused looper's clock on by 1500 ms and runs what became due. By then the
        // callback has marked the toast hidden.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(true, hidden[0]);
    }
}
