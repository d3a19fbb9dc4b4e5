/*
 * Builds the menu in onCreate by adding one DexListNavView row per screen, titled from a string
 * resource, and gives each row a MenuItemClickListener made with the screen class, the row's index
 * and optional extras. The static b opens a screen with such extras for a result, using the index
 * as request code. The carbs and insulin rows both open QuantityEventActivity and differ only in
 * the event type extra the insulin row passes. constructNewHandler is a touch helper that posts a
 * runnable when a press starts and removes it when the press ends or is cancelled.
 */
package com.fendaria.cgm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.fendaria.cgm.activities.alertsettings.AlertsActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.AlertScheduleEditDaysActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.AlertScheduleEditTimeActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard.AlertScheduleAlwaysSoundActivity;
import com.fendaria.cgm.activities.batteryoptimization.BatteryOptimizingActivity;
import com.fendaria.cgm.activities.event_entry.EventHistoryActivity;
import com.fendaria.cgm.activities.event_entry.ExerciseEntryActivity;
import com.fendaria.cgm.activities.event_entry.HealthEntryActivity;
import com.fendaria.cgm.activities.event_entry.QuantityEventActivity;
import com.fendaria.cgm.activities.setupwizard.LegalAgreementsActivity;
import com.fendaria.cgm.activities.share.ShareMainActivity;
import com.fendaria.cgm.activities.support.BillingActivity;
import com.fendaria.cgm.activities.support.SalesSupportActivity;
import com.fendaria.cgm.activities.support.TechnicalSupportActivity;

/**
 * The main menu: one row for each screen that no other screen opens, labelled with that screen's
 * title; a row opens its screen, with the row's extras, for a result.
 */
public class MenuActivity extends DexBaseActivity
{
    public LinearLayout m_rows;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        m_rows = findViewById(R.id.menu_rows);
        // Extras for the insulin row alone; the carbs row passes null, so QuantityEventActivity is
        // started without an event type.
        Bundle insulin = new Bundle();
        insulin.putInt(QuantityEventActivity.EXTRA_EVENT_TYPE, QuantityEventActivity.TYPE_INSULIN);

        // The order of these calls sets each row's request code: alerts 0, share 1, event history
        // 2, carbs 3, insulin 4, and so on; adding a row in the middle shifts the code of every
        // row after it.
        addRow(R.string.alerts_title, AlertsActivity.class, null);
        addRow(R.string.share_title, ShareMainActivity.class, null);
        addRow(R.string.event_history_title, EventHistoryActivity.class, null);
        addRow(R.string.dex_event_entry_carbs, QuantityEventActivity.class, null);
        addRow(R.string.dex_event_entry_insulin, QuantityEventActivity.class, insulin);
        addRow(R.string.dex_event_entry_exercise, ExerciseEntryActivity.class, null);
        addRow(R.string.dex_event_entry_health, HealthEntryActivity.class, null);
        addRow(R.string.dex_settings_fendaria_account, AccountEditActivity.class, null);
        addRow(R.string.dex_settings_graph_height, SettingsGraphHeightActivity.class, null);
        addRow(R.string.dex_common_transmitter, SettingsTransmitterActivity.class, null);
        addRow(R.string.dex_settings_persistent_notifications_title, PersistentNotificationSettingsActivity.class, null);
        addRow(R.string.setup_wizard_bluetooth_2, NearbyDevicesCheckActivity.class, null);
        addRow(R.string.health_connect_title, HealthAppsActivity.class, null);
        addRow(R.string.battery_optimization_toolbar_title, BatteryOptimizingActivity.class, null);
        addRow(R.string.sensor_code_title, EnterSensorCodeActivity.class, null);
        addRow(R.string.sensor_removal_instructions, SensorRemovalActivity.class, null);
        addRow(R.string.whats_new_title, WhatsNewActivity.class, null);
        addRow(R.string.set_schedule_days, AlertScheduleEditDaysActivity.class, null);
        addRow(R.string.schedule_time, AlertScheduleEditTimeActivity.class, null);
        addRow(R.string.alert_schedule_always_sound, AlertScheduleAlwaysSoundActivity.class, null);
        addRow(R.string.legal_agreements_title, LegalAgreementsActivity.class, null);
        addRow(R.string.help_menu_text_54, TechnicalSupportActivity.class, null);
        addRow(R.string.help_menu_text_53, SalesSupportActivity.class, null);
        addRow(R.string.help_menu_text_56, BillingActivity.class, null);
    }

    /** Adds a row that opens the screen; its place in the menu is its request code. */
    private void addRow(int titleId, Class screen, Bundle extras)
    {
        // Made with no attributes, so the cell gets no title or end text from XML and setViewId
        // assigns no ids; the title is set on the next line.
        DexListNavView row = new DexListNavView(this, null);
        row.m_titleTextView.setText(titleId);
        // getChildCount is read before addView, so the first row gets index 0 and the nth row n-1.
        row.setOnClickListener(new MenuItemClickListener(this, screen, m_rows.getChildCount(), extras));
        m_rows.addView(row);
    }

    /** Opens the screen of a menu item, with the item's extras, for a result. */
    public static void b(MenuActivity activity, Class targetClass, int requestCode, Bundle extras, View view)
    {
        Intent intent = new Intent(activity, targetClass);
        // Rows added with null extras skip this and start their screen with a bare intent.
        if (extras != null)
        {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Runs the given work while an item is held down, and stops it when the touch ends. */
    public static boolean constructNewHandler(Handler handler, Runnable runnable, View view, MotionEvent event)
    {
        // getActionMasked strips the pointer index, so a second finger's pointer down or up falls
        // to no case and is ignored.
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                // The runnable runs once on the handler's thread; for the work to go on while the
                // item is held it has to repost itself, and removeCallbacks then stops those
                // pending posts.
                handler.post(runnable);
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is treated like up, so a touch that a parent view takes over still stops the
            // work.
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(runnable);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still runs after this.
        return false;
    }

    public static void onViewClick(MenuActivity activity, View view)
    {
    }

    public static void onDialogOkClick(View view)
    {
    }

    public static void runPrimaryAction(MenuActivity activity)
    {
    }

    public static void runFallbackAction(MenuActivity activity)
    {
    }
}
