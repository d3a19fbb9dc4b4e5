package app.util;

import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;

/** Settings for one kind of alert, covering its regular alert and its realerts.
 * @param alertKind  kind of alert these settings are for
 * @param priority   priority of alert
 * @param isSuspendable is the alert suspendable
 * @param suspensionPeriod time span for alert suspension; zero means the maximum
 * @param maxRealerts maximum number of times this alert can be realerted
 * @param inactivatingAlerts alerts that inactivate this one
 * @param isUserVisible is the alert visible to the user
 * @param sound sound for the alert; null means none
 */
public class AlertConfig {
    public static final int MAX_REALERTS = 1000;
    public static final TimeSpan MAX_SUSPENSION_TIME = TimeSpan.MaxValue;

    public AlertKind m_alertKind;

    public AlertPriority m_priority;

    public boolean m_isSuspendable;

    public TimeSpan m_suspensionPeriod;

    public int m_maxRealerts;

    public AlertKind[] m_inactivatingAlerts;

    public boolean m_isUserVisible;

    public AlertSound m_sound;

    public AlertConfig(AlertKind alertKind, AlertPriority priority, boolean isSuspendable, TimeSpan suspensionPeriod, int maxRealerts,
                       AlertKind[] inactivatingAlerts,  boolean isUserVisible, AlertSound sound) {
        m_alertKind = alertKind;
        m_priority = priority;
        m_suspensionPeriod = suspensionPeriod.equals(TimeSpan.Zero) ?  MAX_SUSPENSION_TIME : suspensionPeriod;
        m_maxRealerts = maxRealerts;
        m_isSuspendable = isSuspendable;
        m_inactivatingAlerts = inactivatingAlerts;
        m_isUserVisible = isUserVisible;
        m_sound = (sound == null) ? AlertSound.None : sound;
    }

    // Runs the operation selected by the code, reduced modulo a seed-derived value.
    private Object handle(int code, Object... args) {
        switch (code % (SeedCipherState.seed() ^ 0xC90034EA)) {
            case 1:
                return m_maxRealerts;
            case 2:
                return m_priority;
            case 3:
                return m_sound;
            case 4:
                return m_suspensionPeriod;
            case 5:
                return isInactivatedBy((AlertKind) args[0]);
            case 6:
                return m_isSuspendable;
            case 7:
                return isSuspendedBy((AlertKind) args[0]);
            case 8:
                return m_isUserVisible;
            case 9:
                setSound((AlertSound) args[0]);
                return null;
            case 10:
                setSuspensionPeriod((TimeSpan) args[0]);
                return null;
            default:
                return null;
        }
    }

    public AlertPriority getPriority() {
        return m_priority;
    }

    public boolean isSuspendable() {
        return m_isSuspendable;
    }

    public TimeSpan getSuspensionPeriod() {
        return m_suspensionPeriod;
    }

    public int getMaxRealerts() {
        return m_maxRealerts;
    }

    public boolean isInactivatedBy(AlertKind alertKind) {
        boolean inactivatedAlert = false;
        for(AlertKind inActAlert : m_inactivatingAlerts)
        {
            if(  alertKind == inActAlert) {
                inactivatedAlert = true;
                break;
            }
        }
        return inactivatedAlert;
    }

    public boolean isSuspendedBy(AlertKind byAlertKind) {
        boolean isSuspendedByAlert = false;
        if(m_alertKind == AlertKind.RateDownAlarm ) {
            if( byAlertKind == AlertKind.RateMediumDown ) {
                isSuspendedByAlert = true;
            }
        }
        else if (m_alertKind == AlertKind.RateUpAlarm) {
            if (byAlertKind == AlertKind.RateMediumUp) {
                isSuspendedByAlert = true;
            }
        }

        return isSuspendedByAlert;
    }

    public boolean isUserVisible() {
        return m_isUserVisible;
    }


    public AlertSound getSound() {
        return m_sound;
    }

    public void setSound( AlertSound sound) {
        m_sound = sound;
    }

    public void setSuspensionPeriod(TimeSpan suspensionPeriod) {
        m_suspensionPeriod = suspensionPeriod.equals(TimeSpan.Zero) ?  MAX_SUSPENSION_TIME : suspensionPeriod;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
