/*
 * Checks that a CGMStateFragment added without arguments to a started activity reaches the resumed
 * state and ends up with an empty m_screenName.
 */
package com.fendaria.cgm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseFragmentTest {

    @Test
    public void fragmentWithoutArgumentsTakesTheDefaultScreenName() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CGMStateFragment fragment = new CGMStateFragment();

        // commitNow runs the transaction at once, so the fragment has reached resumed by the next
        // line without the looper being idled.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();

        assertTrue(fragment.isResumed());
        assertEquals("", fragment.m_screenName);
    }
}
