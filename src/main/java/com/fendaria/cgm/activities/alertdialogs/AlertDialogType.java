package com.fendaria.cgm.activities.alertdialogs;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The alerts that open a dialog over the current screen, with the alert kind each one stands for
 * and the title and text the dialog shows.
 */
public enum AlertDialogType {
    UrgentLow(AlertKind.UrgentLowGlucose, R.string.urgent_low_glucose_alarm_text, R.string.alert_dialog_urgent_low_text, true),
    UrgentLowSoon(AlertKind.UrgentLowSoonGlucose, R.string.urgent_low_soon_alert, R.string.alert_dialog_urgent_low_soon_text, true),
    Low(AlertKind.UserSelectLowGlucose, R.string.low_alert_text, R.string.alert_dialog_low_text, true),
    High(AlertKind.UserSelectHighGlucose, R.string.high_alert_text, R.string.alert_dialog_high_text, true),
    RiseRate(AlertKind.RateUpAlarm, R.string.rise_rate_alert, R.string.alert_dialog_rise_rate_text, true),
    FallRate(AlertKind.RateDownAlarm, R.string.fall_rate_alert, R.string.alert_dialog_fall_rate_text, true),
    SignalLoss(AlertKind.OutOfRange, R.string.signal_loss_alert_text, R.string.alert_dialog_signal_loss_text, false),
    NoReadings(AlertKind.NoReadings, R.string.no_readings_alert_text, R.string.alert_dialog_no_readings_text, false),
    SQLError(AlertKind.SQLError, R.string.database_error_title, R.string.database_error_text, false);

    private final AlertKind m_alertKind;
    private final int m_titleId;
    private final int m_textId;
    private final boolean m_isGlucoseAlert;

    AlertDialogType(AlertKind alertKind, int titleId, int textId, boolean isGlucoseAlert) {
        m_alertKind = alertKind;
        m_titleId = titleId;
        m_textId = textId;
        m_isGlucoseAlert = isGlucoseAlert;
    }

    public int getTitleId() {
        return m_titleId;
    }

    public int getTextId() {
        return m_textId;
    }

    /** Whether the alert is about the glucose level or its rate, so that the dialog shows a reading. */
    public boolean isGlucoseAlert() {
        return m_isGlucoseAlert;
    }

    public static AlertKind toAlertKind(AlertDialogType dialogType) {
        return dialogType.m_alertKind;
    }

    /** The dialog type of an alert kind, or null when that alert opens no dialog. */
    public static AlertDialogType fromAlertKind(AlertKind alertKind) {
        for (AlertDialogType type : values()) {
            if (type.m_alertKind == alertKind) {
                return type;
            }
        }
        return null;
    }
}
