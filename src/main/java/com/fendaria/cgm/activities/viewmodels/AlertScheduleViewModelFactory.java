package com.fendaria.cgm.activities.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fendaria.cgm.activities.view.ui.alertschedule.AlertScheduleViewModel;
import com.fendaria.cgm.model.DexAlertSchedule;

/**
 * Makes the view model of the schedule-days screen for the schedule being edited and the names
 * of the days of the week.
 */
public final class AlertScheduleViewModelFactory implements ViewModelProvider.Factory {
    private final DexAlertSchedule m_alertSchedule;
    private final String[] m_weekDays;

    public AlertScheduleViewModelFactory(DexAlertSchedule alertSchedule, String[] weekDays) {
        m_alertSchedule = alertSchedule;
        m_weekDays = weekDays;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(AlertScheduleViewModel.class)) {
            throw new IllegalArgumentException(modelClass.getName());
        }
        return modelClass.cast(new AlertScheduleViewModel(m_alertSchedule, m_weekDays));
    }
}
