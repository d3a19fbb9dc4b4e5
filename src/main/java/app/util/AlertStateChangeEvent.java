package app.util;

import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;
import com.fendaria.cgm.model.enums.AlertState;

/**
 * An alert's move to a new state, as the alert state machine tells its listeners: which alert,
 * its new state, when it changed and the alert's event id. It is not to be shown and plays no
 * sound.
 */
public class AlertStateChangeEvent extends AlertEvent {

    public final AlertKind m_kind;
    public final AlertState m_state;
    public final SystemClock2 m_changeTime;
    public final String m_eventId;

    public AlertStateChangeEvent(AlertKind kind, AlertState state, SystemClock2 changeTime, String eventId) {
        super(AlertStateRecord.createGeneralAlertStateRecord(kind, state, changeTime, SystemClock2.Unknown,
                SystemClock2.Min, 0, 0, eventId), false, AlertSound.None);
        m_kind = kind;
        m_state = state;
        m_changeTime = changeTime;
        m_eventId = eventId;
    }

    @Override
    public AlertKind getAlertType() {
        return m_kind;
    }

    @Override
    public AlertState getAlertState() {
        return m_state;
    }

    @Override
    public String getEventId() {
        return m_eventId;
    }

    // The state changed at the time the state machine gives
    @Override
    public SystemClock2 getActionTime() {
        return m_changeTime;
    }
}
