package com.fendaria.cgm.activities.event_entry;

import app.util.ProtoEventListener;

/**
 * Told by the CGM service of new data; the event list is read again on the main thread.
 */
public class EventHistoryCgmDataListener implements ProtoEventListener {
    public final EventHistoryActivity this$0;

    public EventHistoryCgmDataListener(EventHistoryActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void evCgmData() {
        this$0.runOnUiThread(new ActivityRunnable(this, 0));
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }

    /** Reads the events again. */
    public static void runUpdate(EventHistoryCgmDataListener callback) {
        callback.this$0.loadEvents();
    }

    /** Shows the rows again as they are. */
    public static void runRefresh(EventHistoryCgmDataListener callback) {
        callback.this$0.m_adapter.notifyDataSetChanged();
    }
}
