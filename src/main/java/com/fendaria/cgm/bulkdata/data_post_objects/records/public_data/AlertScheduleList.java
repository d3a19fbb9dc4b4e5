package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;

/** Pairs an alert schedule's settings with the alert settings that belong to it. */
public class AlertScheduleList extends Jsonifiable {

    private AlertScheduleSettings AlertScheduleSettings;
    private AlertSettingRecord[] AlertSettings;

    public AlertScheduleList(AlertScheduleSettings alertScheduleSettings, AlertSettingRecord[] alertSettings) {
        this.AlertScheduleSettings = alertScheduleSettings;
        this.AlertSettings = alertSettings;
    }
}
