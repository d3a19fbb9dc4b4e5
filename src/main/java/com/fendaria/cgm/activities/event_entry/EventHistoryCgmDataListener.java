package com.fendaria.cgm.activities.event_entry;

import app.util.ProtoEventListener;

/**
 * Told by the CGM service of new data; the event list is read again on the main thread.
 */
public class EventHistoryCgmDataListener implements ProtoEventListener {
    public final EventHistoryActivity m_activity;

    public EventHistoryCgmDataListener(EventHistoryActivity activity) {
        this.m_activity = activity;
    }

    @Override
    public void evCgmData() {
        m_activity.runOnUiThread(new ActivityRunnable(this, 0));
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }

    /** Reads the events again. */
    public static void runUpdate(EventHistoryCgmDataListener callback) {
        callback.m_activity.loadEvents();
    }

    /** Shows the rows again as they are. */
    public static void runRefresh(EventHistoryCgmDataListener callback) {
        callback.m_activity.m_adapter.notifyDataSetChanged();
    }
}
