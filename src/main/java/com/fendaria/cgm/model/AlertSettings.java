/*
 * Keeps one UserAlertProperties slot per configurable alert kind and routes reads and writes to
 * the slot chosen by AlertKind. Instances come only from getDefaultAlertSettings, which fills the
 * slots through updateAlertProperties; callers then replace individual slots the same way.
 * getAlertProperties and getAllUserAlertProperties read the same eight fields, so a slot added to
 * one switch must also be added to the other switch and to the list.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.AlertKind;

import java.util.ArrayList;

/**
 * This is an Alert settings model. It contains the properties for the user alerts.
 */
public class AlertSettings {
    public static final int FIXED_LOW_ALARM_LEVEL = 55;
    public static final int RATE_2_MG_PER_DL_PER_MIN = 2;

    /**
     * One slot per kind; a slot stays null until updateAlertProperties stores properties of its
     * kind.
     */
    public UserAlertProperties m_userLow;
    public UserAlertProperties m_userHigh;
    public UserAlertProperties m_urgentLow;
    public UserAlertProperties m_urgentLowSoon;
    public UserAlertProperties m_riseRate;
    public UserAlertProperties m_fallRate;
    /**
     * Holds the OutOfRange properties, while m_noReadingsData below holds NoReadings.
     */
    public UserAlertProperties m_noData;
    public UserAlertProperties m_noReadingsData;

    /**
     * Private, so the only way to get an instance is getDefaultAlertSettings.
     */
    private AlertSettings() { }

    /**
     * Gets default Alert Settings
     *
     * @return Default alert settings
     */
    public static AlertSettings getDefaultAlertSettings() {
        AlertSettings defaultAlertSettings = new AlertSettings();
        // Each default is routed by its own getAlertType, so a slot is filled only if that type
        // matches one of the eight cases in updateAlertProperties.
        defaultAlertSettings.updateAlertProperties(UserAlertProperties.getDefaultUserAlert(AlertKind.UrgentLowGlucose));
        defaultAlertSettings.updateAlertProperties(UserAlertProperties.getDefaultUserAlert(AlertKind.UrgentLowSoonGlucose));
        defaultAlertSettings.updateAlertProperties(UserAlertProperties.getDefaultUserAlert(AlertKind.UserSelectLowGlucose));
        defaultAlertSettings.updateAlertProperties(UserAlertProperties.getDefaultUserAlert(AlertKind.UserSelectHighGlucose));
        defaultAlertSettings.updateAlertProperties(UserAlertProperties.getDefaultUserAlert(AlertKind.RateUpAlarm));
        defaultAlertSettings.updateAlertProperties(UserAlertProperties.getDefaultUserAlert(AlertKind.RateDownAlarm));
        defaultAlertSettings.updateAlertProperties(UserAlertProperties.getDefaultUserAlert(AlertKind.OutOfRange));
        defaultAlertSettings.updateAlertProperties(UserAlertProperties.getDefaultUserAlert(AlertKind.NoReadings));

        return defaultAlertSettings;
    }

    /**
     * Decided by kind alone, independent of any stored properties; the six listed kinds are silent
     * and every other kind is not.
     */
    public boolean isAlertSilent(AlertKind alertKind) {
        return ((alertKind == AlertKind.FingerStickRequest) ||
                (alertKind == AlertKind.PreSensorExpirationFirst) ||
                (alertKind == AlertKind.PreSensorExpirationSecond) ||
                (alertKind == AlertKind.PreSensorExpirationThird) ||
                (alertKind == AlertKind.DiskSpaceBelowFirstLimit) ||
                (alertKind == AlertKind.DiskSpaceBelowSecondLimit));
    }

    public UserAlertProperties getUserLow() {
        return m_userLow;
    }

    public UserAlertProperties getUserHigh() {
        return m_userHigh;
    }

    public UserAlertProperties getUrgentLow() {
        return m_urgentLow;
    }

    public UserAlertProperties getUrgentLowSoon() {
        return m_urgentLowSoon;
    }

    public UserAlertProperties getRiseRate() {
        return m_riseRate;
    }

    public UserAlertProperties getFallRate() {
        return m_fallRate;
    }

    /**
     * Returns the slot that holds the OutOfRange properties.
     */
    public UserAlertProperties getNoData() {
        return m_noData;
    }

    public UserAlertProperties getNoReading() {
        return m_noReadingsData;
    }

    public void updateAlertProperties(UserAlertProperties userAlertProperties) {
        // Switching on a null alert type throws NullPointerException; kinds outside the eight
        // cases fall through and are dropped without error.
        switch (userAlertProperties.getAlertType()) {
            case UrgentLowGlucose:
                // A later call for the same kind replaces the earlier properties rather than
                // merging with them.
                m_urgentLow = userAlertProperties;
                break;
            case UrgentLowSoonGlucose:
                m_urgentLowSoon = userAlertProperties;
                break;
            case UserSelectLowGlucose:
                m_userLow = userAlertProperties;
                break;
            case UserSelectHighGlucose:
                m_userHigh = userAlertProperties;
                break;
            case RateUpAlarm:
                m_riseRate = userAlertProperties;
                break;
            case RateDownAlarm:
                m_fallRate = userAlertProperties;
                break;
            case OutOfRange:
                m_noData = userAlertProperties;
                break;
            case NoReadings:
                m_noReadingsData = userAlertProperties;
                break;
        }
    }

    /**
     * Inverse of updateAlertProperties: the same eight kinds map to the same fields.
     */
    public UserAlertProperties getAlertProperties(AlertKind alertKind) {
        UserAlertProperties alertProperties;

        switch (alertKind) {
            case UrgentLowGlucose:
                alertProperties = m_urgentLow;
                break;
            case UrgentLowSoonGlucose:
                alertProperties = m_urgentLowSoon;
                break;
            case UserSelectLowGlucose:
                alertProperties = m_userLow;
                break;
            case UserSelectHighGlucose:
                alertProperties = m_userHigh;
                break;
            case RateUpAlarm:
                alertProperties = m_riseRate;
                break;
            case RateDownAlarm:
                alertProperties = m_fallRate;
                break;
            case OutOfRange:
                alertProperties = m_noData;
                break;
            case NoReadings:
                alertProperties = m_noReadingsData;
                break;
            // Kinds with no slot, such as FingerStickRequest, yield null; a mapped slot can also
            // be null if it was never set.
            default:
                alertProperties = null;
                break;
        }

        return alertProperties;
    }

    /**
     * Gets all alert properties
     * Value is a list of UserAlertProperties
     */
    public Iterable<UserAlertProperties> getAllUserAlertProperties() {
        // A fresh list is built on each call, so adding to or removing from it leaves the settings
        // untouched. Its entries are the stored objects themselves, in a fixed order, and may be
        // null.
        ArrayList<UserAlertProperties> list = new ArrayList<>();

        list.add(m_userLow);
        list.add(m_userHigh);
        list.add(m_urgentLow);
        list.add(m_urgentLowSoon);
        list.add(m_riseRate);
        list.add(m_fallRate);
        list.add(m_noData);
        list.add(m_noReadingsData);

        return list;
    }
}
