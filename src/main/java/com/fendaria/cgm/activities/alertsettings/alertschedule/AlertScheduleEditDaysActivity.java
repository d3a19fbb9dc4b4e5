/*
 * Screen where the user picks the weekdays of an alert schedule. onCreate binds the layout, hides
 * the two-button bar and attaches a days adapter to a view model built from the current schedule
 * and the week's day names. Each checkbox change reaches onClick and updates only the view model.
 * Back saves the view model's schedule, and pausing raises a settings-updated event. dispatch maps
 * reduced indices onto these methods.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.databinding.ActivitySetScheduleDaysSettingsBinding;
import com.fendaria.cgm.activities.view.adapters.AlertScheduleDaysAdapter;
import com.fendaria.cgm.activities.view.callbacks.AlertScheduleCallback;
import com.fendaria.cgm.activities.view.ui.alertschedule.AlertScheduleViewModel;
import com.fendaria.cgm.activities.viewmodels.AlertScheduleViewModelFactory;

import app.util.ContentViewBinder;
import app.util.SeedCipherState;

public class AlertScheduleEditDaysActivity extends AlertScheduleEditBaseActivity implements AlertScheduleCallback {

    public AlertScheduleViewModel m_alertScheduleViewModel;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivitySetScheduleDaysSettingsBinding binding = (ActivitySetScheduleDaysSettingsBinding) ContentViewBinder.setContentView(this,
                R.layout.activity_set_schedule_days_settings
        );
        binding.dualButtonLayout.setVisibility(View.GONE);
        setupToolbar(R.string.set_schedule_days);
        final AlertScheduleDaysAdapter alertScheduleAdapter = new AlertScheduleDaysAdapter(this);
        binding.rvAlertsSchedule.setAdapter(alertScheduleAdapter);
        // ViewModelProvider hands back the instance already stored for this activity, so the
        // factory's schedule and day names are used only when the model is first created.
        m_alertScheduleViewModel = new ViewModelProvider(
                this, new AlertScheduleViewModelFactory(
                        getAlertSchedule(), getResources().getStringArray(R.array.week)
                )
        ).get(AlertScheduleViewModel.class);
        // The adapter shows the view model's schedule, so the checkboxes reflect edits that
        // survive recreation, not the raw saved schedule.
        alertScheduleAdapter.setSchedule(m_alertScheduleViewModel.getSchedule());
    }

    @Override
    public void onClick(final String day, final boolean isChecked) {
        // The adapter was given this activity as its callback, so every toggle lands here.
        m_alertScheduleViewModel.updateSchedule(day, isChecked);
    }

    @Override
    public void onBackPressed() {
        // The schedule must be saved before super.onBackPressed, which may finish the activity;
        // otherwise edits held only in the view model would be lost.
        saveAlertSchedule(m_alertScheduleViewModel.getDexAlertSchedule());
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SettingsUpdatedEventHandler.onSettingsUpdated();
    }

    // Indexed entry point; unknown indices are passed on to the base class
    @Override
    public Object dispatch(int i, Object... os) {
        // A negative i gives a negative remainder here, which no case matches, so it goes to the
        // base class.
        int index = i % (0xc90034ea ^ SeedCipherState.seed());
        switch (index) {
            case 2:
                onBackPressed();
                return null;
            case 5:
                onCreate((Bundle) os[0]);
                return null;
            case 6:
                onPause();
                return null;
            case 2814:
                onClick((String) os[0], (Boolean) os[1]);
                return null;
            default:
                // The reduced index, not the raw i, is passed up.
                return super.dispatch(index, os);
        }
    }
}
