package com.fendaria.cgm.activities.view.ui.alertschedule;

import androidx.lifecycle.ViewModel;

import com.fendaria.cgm.activities.data.AlertScheduleDay;
import com.fendaria.cgm.model.DexAlertSchedule;

import java.util.ArrayList;
import java.util.List;

/**
 * The days of the week of the alert schedule being edited, by the names of the days (Sunday
 * first, as the schedule counts them).
 */
public class AlertScheduleViewModel extends ViewModel {
    public final String[] m_weekDays;
    public final boolean[] m_enabled;
    public DexAlertSchedule m_alertSchedule;

    public AlertScheduleViewModel(DexAlertSchedule alertSchedule, String[] weekDays) {
        m_alertSchedule = alertSchedule;
        m_weekDays = weekDays;
        m_enabled = new boolean[]{alertSchedule.isSundayEnabled(), alertSchedule.isMondayEnabled(),
                alertSchedule.isTuesdayEnabled(), alertSchedule.isWednesdayEnabled(), alertSchedule.isThursdayEnabled(),
                alertSchedule.isFridayEnabled(), alertSchedule.isSaturdayEnabled()};
    }

    public List<AlertScheduleDay> getSchedule() {
        List<AlertScheduleDay> schedule = new ArrayList<>();
        for (int i = 0; i < m_weekDays.length; i++) {
            schedule.add(new AlertScheduleDay(m_weekDays[i], m_enabled[i]));
        }
        return schedule;
    }

    /** Turns the named day on or off; a name that is no day changes nothing. */
    public void updateSchedule(String day, boolean isChecked) {
        for (int i = 0; i < m_weekDays.length; i++) {
            if (m_weekDays[i].equals(day)) {
                m_enabled[i] = isChecked;
            }
        }
    }

    /** The schedule with the days as they are now. */
    public DexAlertSchedule getDexAlertSchedule() {
        m_alertSchedule = new DexAlertSchedule.Builder(m_alertSchedule)
                .setSundayEnabled(m_enabled[0])
                .setMondayEnabled(m_enabled[1])
                .setTuesdayEnabled(m_enabled[2])
                .setWednesdayEnabled(m_enabled[3])
                .setThursdayEnabled(m_enabled[4])
                .setFridayEnabled(m_enabled[5])
                .setSaturdayEnabled(m_enabled[6])
                .build();
        return m_alertSchedule;
    }
}
