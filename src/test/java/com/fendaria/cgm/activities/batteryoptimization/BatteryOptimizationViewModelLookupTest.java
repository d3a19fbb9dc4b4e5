package com.fendaria.cgm.activities.batteryoptimization;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.ApplicationViewModel;
import app.util.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

// The battery screen finds its view model the way BatteryOptimizingActivity asks for it: in the
// activity's own store, made by the application's factory.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryOptimizationViewModelLookupTest {

    @Test
    public void viewModelComesFromTheActivityStoreWithItsApplication() {
        ComponentActivity activity = Robolectric.setupActivity(ComponentActivity.class);
        ViewModelLazy<ApplicationViewModel> lazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ApplicationViewModel.class),
                new ViewModelStoreProvider(activity), new ViewModelApplicationProvider(activity));

        ApplicationViewModel viewModel = lazy.getValue();

        // the library's factory keeps the first application it was given, so within one run of
        // several tests that need not be this test's application
        assertNotNull(viewModel.getApplication());
        assertSame(viewModel, new ViewModelProvider(activity).get(ApplicationViewModel.class));
        assertSame(viewModel, lazy.getValue());
    }

    @Test
    public void activityWithoutApplicationHasNoFactory() {
        ViewModelApplicationProvider provider = new ViewModelApplicationProvider(new ComponentActivity());

        assertThrows(IllegalArgumentException.class, provider::invoke);
    }
}
