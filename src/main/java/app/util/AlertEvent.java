package app.util;

import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertState;
import com.fendaria.cgm.model.enums.AlertSound;

/**
 * An alert as the alert manager hands it to its listeners: the alert's state record, whether it
 * is to be shown and the sound it is to play.
 */
public class AlertEvent {

    public final AlertStateRecord m_record;
    public final boolean m_display;
    public final AlertSound m_alertSound;

    public AlertEvent(AlertStateRecord record, boolean display, AlertSound alertSound) {
        m_record = record;
        m_display = display;
        m_alertSound = alertSound;
    }

    public AlertKind getAlertType() {
        return m_record.getAlertType();
    }

    public AlertStateRecord getAlertStateRecord() {
        return m_record;
    }

    // An alert is active until its state record says inactive
    public boolean isActive() {
        return m_record.getAlertState() != AlertState.AlertStateInactive;
    }

    public AlertState getAlertState() {
        return m_record.getAlertState();
    }

    public String getEventId() {
        return m_record.getEventId();
    }

    // When the alert's state was last set
    public SystemClock2 getActionTime() {
        return m_record.getRecordedTimeStamp();
    }
}
