package com.fendaria.cgm.activities.notifications;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The system notifications the app posts for its glucose and signal alerts, with the alert kind
 * and the title that each one shows.
 */
public final class NotificationResources {

    private NotificationResources() {
    }

    public enum NotificationType {
        UrgentLowGlucose(AlertKind.UrgentLowGlucose, R.string.urgent_low_glucose_alarm_text),
        UrgentLowSoonGlucose(AlertKind.UrgentLowSoonGlucose, R.string.urgent_low_soon_alert),
        LowGlucose(AlertKind.UserSelectLowGlucose, R.string.low_alert_text),
        HighGlucose(AlertKind.UserSelectHighGlucose, R.string.high_alert_text),
        RiseRate(AlertKind.RateUpAlarm, R.string.rise_rate_alert),
        FallRate(AlertKind.RateDownAlarm, R.string.fall_rate_alert),
        NoData(AlertKind.OutOfRange, R.string.signal_loss_alert_text),
        NoReading(AlertKind.NoReadings, R.string.no_readings_alert_text);

        private final AlertKind m_alertKind;
        private final int m_titleId;

        NotificationType(AlertKind alertKind, int titleId) {
            m_alertKind = alertKind;
            m_titleId = titleId;
        }

        public AlertKind toAlertKind() {
            return m_alertKind;
        }

        public int getTitleId() {
            return m_titleId;
        }

        /**
         * The notification type of an alert kind, or null when the kind posts no notification.
         */
        public static NotificationType fromAlertKind(AlertKind alertKind) {
            for (NotificationType type : values()) {
                if (type.m_alertKind == alertKind) {
                    return type;
                }
            }
            return null;
        }
    }
}
