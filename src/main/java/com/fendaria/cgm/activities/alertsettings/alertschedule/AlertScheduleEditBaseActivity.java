package com.fendaria.cgm.activities.alertsettings.alertschedule;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.alertsettings.AlertsActivity;
import com.fendaria.cgm.model.DexAlertSchedule;

/**
 * Base of the screens that edit an existing alert schedule (its days, its times). The schedule is
 * the one whose index the screen was started with, the custom schedule by default; an index that
 * has no schedule yet starts from the default schedule's days and times.
 */
public class AlertScheduleEditBaseActivity extends DexBaseActivity {

    public int getAlertScheduleIndex() {
        return getIntent().getIntExtra(AlertsActivity.ALERT_SCHEDULE_INDEX_EXTRA, AlertsActivity.CUSTOM_SCHEDULE_INDEX);
    }

    public DexAlertSchedule getAlertSchedule() {
        int index = getAlertScheduleIndex();
        DexAlertSchedule schedule = ActivitiesConnections.instance().getCGMProvider().getAlertSchedule(index);
        if (schedule == null) {
            schedule = new DexAlertSchedule.Builder(DexAlertSchedule.getDefaultAlertSchedule())
                    .setAlertScheduleIndex(index).build();
        }
        return schedule;
    }

    public void saveAlertSchedule(DexAlertSchedule schedule) {
        ActivitiesConnections.instance().getCGMProvider().updateAlertSchedule(schedule);
    }
}
