package com.fendaria.cgm.share.NamedValueHelpers;

import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The settings that the Share server keeps for the publisher, each under its own name. The
 * alert settings name their alert and the alert settings profile (0 always, 1 the alert
 * schedule's).
 */
public enum NamedValues
{
    ShareEnabled(null, -1),
    TrendMaxRange(null, -1),
    AlertSchedule(null, -1),
    UrgentLowAlert(AlertKind.UrgentLowGlucose, 0),
    UrgentLowSoonAlert(AlertKind.UrgentLowSoonGlucose, 0),
    LowAlert(AlertKind.UserSelectLowGlucose, 0),
    HighAlert(AlertKind.UserSelectHighGlucose, 0),
    RiseRateAlert(AlertKind.RateUpAlarm, 0),
    FallRateAlert(AlertKind.RateDownAlarm, 0),
    NoDataAlert(AlertKind.OutOfRange, 0),
    NoReadingDataAlert(AlertKind.NoReadings, 0),
    UrgentLowAlertScheduled(AlertKind.UrgentLowGlucose, 1),
    UrgentLowSoonAlertScheduled(AlertKind.UrgentLowSoonGlucose, 1),
    LowAlertScheduled(AlertKind.UserSelectLowGlucose, 1),
    HighAlertScheduled(AlertKind.UserSelectHighGlucose, 1),
    RiseRateAlertScheduled(AlertKind.RateUpAlarm, 1),
    FallRateAlertScheduled(AlertKind.RateDownAlarm, 1);

    public final AlertKind m_alertKind;
    public final int m_profile;

    NamedValues(AlertKind alertKind, int profile)
    {
        m_alertKind = alertKind;
        m_profile = profile;
    }
}
