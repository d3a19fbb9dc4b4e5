/*
 * Lists the user events from the start of the day two days back up to now, grouped by day, and
 * lets a tapped event be marked deleted. loadEvents reads the events from the CGM provider, skips
 * the deleted ones and hands each to an EventHistoryListCreator keyed by its day of the year. The
 * resulting mix of date headers, other rows and UserEvent objects fills m_rows, which the adapter
 * renders through getRowView. A tap stores the event in m_selectedEvent and opens a dialog whose
 * delete button writes the event back marked deleted and reloads. The list is read again on every
 * resume, and a data listener is registered with the CGM provider for the whole life of the
 * activity.
 */
package com.fendaria.cgm.activities.event_entry;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.IndexedClickListener;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.model.UserEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.SystemClock2;
import app.util.TimeFormatter;

/**
 * The events of today, yesterday and the day before, newest day first, each day under its date
 * header. A tap on an event offers to delete it.
 */
public class EventHistoryActivity extends DexBaseActivity {
    /**
     * Today counts as one of the days, so 3 covers today and the two days before it; loadEvents
     * moves the start back DAYS_SHOWN - 1 days.
     */
    private static final int DAYS_SHOWN = 3;

    public ListView m_listView;
    /**
     * Holds EventHistoryDateHeader, EventHistoryOtherRow and UserEvent objects in display order.
     * getRowView and onIndexedClick tell them apart by type, so an object of any other type here
     * would reach the UserEvent cast.
     */
    public ArrayList<Object> m_rows = new ArrayList<>();
    public ArrayAdapter<Object> m_adapter;
    /**
     * The event of the open delete dialog; it is set by onIndexedClick and cleared by
     * onDialogClick.
     */
    public UserEvent m_selectedEvent;
    public EventHistoryCgmDataListener m_cgmUpdateCallback;

    /** The header text of a day, e.g. "Monday, March 3". */
    public static String getDateString(long timeInSeconds) {
        return TimeFormatter.formatDateTimeString(TheApplicationContext.getApplicationContext(), timeInSeconds,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_history);
        setupToolbar(R.string.event_history_title);
        m_listView = findViewById(R.id.id_event_history_list);
        // The adapter shares m_rows itself, so loadEvents changes the list in place and only has
        // to notify the adapter.
        m_adapter = new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, m_rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getRowView(position, convertView, parent);
            }
        };
        m_listView.setAdapter(m_adapter);
        findViewById(R.id.id_event_history_done).setOnClickListener(new ActivityClickListener(this, 0));
        m_cgmUpdateCallback = new EventHistoryCgmDataListener(this);
        // Registered here and unregistered only in onDestroy, so the listener and its activity
        // reference stay with the provider for the whole life of the activity, not only while the
        // screen is shown.
        ActivitiesConnections.instance().getCGMProvider().registerCgmDataUpdateCallback(m_cgmUpdateCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up events added on other screens while this one was
        // hidden.
        loadEvents();
    }

    @Override
    protected void onDestroy() {
        if (m_cgmUpdateCallback != null) {
            ActivitiesConnections.instance().getCGMProvider().unregisterCgmDataUpdateCallback(m_cgmUpdateCallback);
            m_cgmUpdateCallback = null;
        }
        super.onDestroy();
    }

    /** Reads the events of the days shown from the CGM service and lists them. */
    public void loadEvents() {
        EventHistoryListCreator listCreator = new EventHistoryListCreator();
        SystemClock2 now = SystemClock2.getCurrentSystemTime();
        Calendar start = Calendar.getInstance();
        // Worked example: now is Wednesday 15:20. Adding 1 - 3 = -2 days gives Monday 15:20, and
        // zeroing the time fields gives Monday 00:00, the start of the query.
        start.setTimeInMillis(TimeUnit.SECONDS.toMillis(now.getTimeInSeconds()));
        start.add(Calendar.DAY_OF_YEAR, 1 - DAYS_SHOWN);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // The query runs from that midnight to now on the calling thread, which is the main thread
        // when the call comes from onResume or a dialog button.
        List<UserEvent> events = ActivitiesConnections.instance().getCGMProvider()
                .getUserEvents(new SystemClock2(TimeUnit.MILLISECONDS.toSeconds(start.getTimeInMillis())), now);
        Calendar eventDay = Calendar.getInstance();
        for (UserEvent event : events) {
            // Events stored with the deleted mark are dropped here, so an event deleted through
            // onDialogClick disappears on the reload that follows.
            if (event.isDeleted()) {
                continue;
            }
            // The day is taken in the device's default time zone, the same one used for the start
            // midnight, so events group by local calendar day.
            eventDay.setTimeInMillis(TimeUnit.SECONDS.toMillis(event.getEventTime().getTimeInSeconds()));
            listCreator.addEvent(eventDay.get(Calendar.DAY_OF_YEAR), event);
        }
        // Clearing before adding keeps a reload from duplicating rows.
        m_rows.clear();
        m_rows.addAll(listCreator.getEventList());
        m_adapter.notifyDataSetChanged();
    }

    private View getRowView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a fresh list row is
        // inflated.
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        Object item = m_rows.get(position);
        // A recycled view may still carry the click listener of an earlier event row. The listener
        // is therefore cleared for every row and set again only for events, so headers and other
        // rows stay unclickable.
        row.setOnClickListener(null);
        row.setClickable(false);
        if (item instanceof EventHistoryDateHeader) {
            row.setText(((EventHistoryDateHeader) item).getDate());
            row.setId(((EventHistoryDateHeader) item).getAppiumID());
        } else if (item instanceof EventHistoryOtherRow) {
            row.setText(((EventHistoryOtherRow) item).getText());
            row.setId(((EventHistoryOtherRow) item).getAppiumID());
        } else {
            UserEvent event = (UserEvent) item;
            row.setText(TimeFormatter.formatTimeString(this, event.getEventTime().getTimeInSeconds()) + "  " + event);
            // Event rows get no view id, unlike headers and other rows, which take the id their
            // object supplies.
            row.setId(View.NO_ID);
            // The listener carries the row's position. It matches the current list because every
            // change to m_rows is followed by notifyDataSetChanged, which binds the rows again.
            row.setOnClickListener(new IndexedClickListener(this, position, 2));
        }
        return row;
    }

    /** A tap on the event at that position of the list. */
    public static void onIndexedClick(EventHistoryActivity activity, int position, View view) {
        // The cast holds because only event rows are given a click listener.
        activity.m_selectedEvent = (UserEvent) activity.m_rows.get(position);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.event_history_delete_title)
                .setPositiveButton(R.string.event_history_delete, new EventHistoryClickListener(activity))
                .setNegativeButton(R.string.button_text_cancel, EventHistoryConfirmListener.instance)
                .setOnDismissListener(EventHistoryDismissListener.instance)
                .show();
    }

    /** Delete confirmed: the event is stored as deleted and the list read again. */
    public static void onDialogClick(EventHistoryActivity activity, DialogInterface dialog, int which) {
        UserEvent event = activity.m_selectedEvent;
        // The selection is cleared before acting, so a repeated click on the same dialog does
        // nothing.
        activity.m_selectedEvent = null;
        if (event != null) {
            ActivitiesConnections.instance().getCGMProvider().setUserEvent(event.markDeleted());
            activity.loadEvents();
        }
    }

    /** Delete refused. */
    public static void onConfirmClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /** Nothing is kept for a dialog once it closes. */
    public static void onDialogDismiss(DialogInterface dialog) {
    }

    /** The done button. */
    public static void onViewClick(EventHistoryActivity activity, View view) {
        activity.finish();
    }
}
