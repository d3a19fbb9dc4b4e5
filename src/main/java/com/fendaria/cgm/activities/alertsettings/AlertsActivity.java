/*
 * Shows which alerts of one schedule are on and lets the user open each alert's screen or flip the
 * schedule switches. Each onResume reads the schedule's AlertSettings from the CGM service on an
 * io thread and hands them to the main thread; onPause disposes that read. Row texts come from the
 * loaded settings, while the three switches are read straight from the stored schedules: index 1
 * is the custom schedule and index 0 the default. Every schedule change builds a new
 * DexAlertSchedule from the stored one and goes through saveSchedule, which writes it and raises
 * the settings-updated event.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.UserAlertProperties;

import app.util.CgmService2;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The alerts of one alert schedule: each alert's row shows whether it is on and opens its screen;
 * the switches turn the custom schedule and Always Sound on or off.
 */
public class AlertsActivity extends DexBaseActivity {

    /**
     * The key under which the alert screens get the index of the alert schedule they edit. The
     * screens beside read it under a hidden name, which this build gives as "".
     */
    public static final String ALERT_SCHEDULE_INDEX_EXTRA = "";

    /** The custom schedule; index 0 is the default schedule. */
    public static final int CUSTOM_SCHEDULE_INDEX = 1;

    /**
     * The schedule whose alerts the rows show and whose index the alert screens receive; 0 when
     * the intent carries none.
     */
    public int m_alertScheduleIndex;
    /**
     * Set by the load in onResume; null before it arrives or after a failed read, and then the
     * rows keep the text they had.
     */
    public AlertSettings m_alertSettings;
    /**
     * Kept so onPause can stop the load and no result lands on a paused screen.
     */
    public Disposable m_loading;
    public DexListSwitchView m_scheduleSwitch;
    public DexListSwitchView m_alwaysSoundSwitch;
    /**
     * Always Sound of schedule 0, shown beside the custom schedule's own Always Sound switch.
     */
    public DexListSwitchView m_defaultAlwaysSoundSwitch;

    /** The schedule index an alert screen was started for; without one the screen cannot go on. */
    public static int getAlertScheduleIndex(Intent intent) {
        // -1 marks a missing extra. Any other value, even one no schedule has, is returned as it
        // is.
        int index = intent.getIntExtra(ALERT_SCHEDULE_INDEX_EXTRA, -1);
        if (index == -1) {
            throw new IllegalArgumentException("no alert schedule index");
        }
        return index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerts);
        setupToolbar(R.string.alerts_title);
        // Unlike getAlertScheduleIndex, a missing extra here falls back to 0 instead of throwing.
        m_alertScheduleIndex = getIntent().getIntExtra(ALERT_SCHEDULE_INDEX_EXTRA, 0);

        CgmService2 cgmService = ActivitiesConnections.instance().getCGMProvider();
        m_scheduleSwitch = (DexListSwitchView) findViewById(R.id.id_alert_schedule_cell);
        m_alwaysSoundSwitch = (DexListSwitchView) findViewById(R.id.id_always_sound_cell);
        m_defaultAlwaysSoundSwitch = (DexListSwitchView) findViewById(R.id.id_default_always_sound_cell);
        // Each switch gets its own listener, holding this activity, the service and a number that
        // tells the switches apart.
        m_scheduleSwitch.setSwitchCallback(new AlertsSwitchListener(this, cgmService, 0));
        m_alwaysSoundSwitch.setSwitchCallback(new AlertsSwitchListener(this, cgmService, 1));
        m_defaultAlwaysSoundSwitch.setSwitchCallback(new AlertsSwitchListener(this, cgmService, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a failed read the settings are cleared and the screen is still refreshed, so the
        // switches, which do not depend on the loaded settings, are shown either way.
        m_loading = Observable.create(emitter -> subscribeAlerts(this, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> m_alertSettings = (AlertSettings) settings,
                        error -> {
                            m_alertSettings = null;
                            onCompletion(this);
                        },
                        new AlertsCompletionAction(this));
    }

    @Override
    protected void onPause() {
        // Null before the first onResume. Disposing ends the load; the next onResume starts a new
        // one.
        if (m_loading != null) {
            m_loading.dispose();
        }
        super.onPause();
    }

    /** Reads the alert settings of the screen's schedule, off the main thread. */
    public static void subscribeAlerts(AlertsActivity activity, ObservableEmitter emitter) {
        // One value and then completion, so the value handler runs once before the completion
        // action.
        emitter.onNext(ActivitiesConnections.instance().getCGMProvider().getAlertSettings(activity.m_alertScheduleIndex));
        emitter.onComplete();
    }

    /** The settings are read: the rows and switches show them. */
    public static void onCompletion(AlertsActivity activity) {
        activity.showSettings();
    }

    private void showSettings() {
        // Without settings the eight rows are left alone, but the switches below are still
        // refreshed.
        if (m_alertSettings != null) {
            showEnabled(R.id.id_urgent_low_cell, m_alertSettings.getUrgentLow());
            showEnabled(R.id.id_urgent_low_soon_cell, m_alertSettings.getUrgentLowSoon());
            showEnabled(R.id.id_low_cell, m_alertSettings.getUserLow());
            showEnabled(R.id.id_high_cell, m_alertSettings.getUserHigh());
            showEnabled(R.id.id_rise_rate_cell, m_alertSettings.getRiseRate());
            showEnabled(R.id.id_fall_rate_cell, m_alertSettings.getFallRate());
            showEnabled(R.id.id_signal_loss_cell, m_alertSettings.getNoData());
            showEnabled(R.id.id_no_readings_cell, m_alertSettings.getNoReading());
        }
        // The switches are read from the stored schedules on whatever thread calls showSettings,
        // not from m_alertSettings.
        CgmService2 cgmService = ActivitiesConnections.instance().getCGMProvider();
        DexAlertSchedule schedule = cgmService.getAlertSchedule(CUSTOM_SCHEDULE_INDEX);
        // A missing custom schedule shows both of its switches as off.
        m_scheduleSwitch.setSwitchChecked(schedule != null && schedule.isAlertScheduleEnabled());
        m_alwaysSoundSwitch.setSwitchChecked(schedule != null && schedule.isAlwaysSoundEnabled());
        DexAlertSchedule defaultSchedule = cgmService.getAlertSchedule(0);
        m_defaultAlwaysSoundSwitch.setSwitchChecked(defaultSchedule != null && defaultSchedule.isAlwaysSoundEnabled());
    }

    private void showEnabled(int cellId, UserAlertProperties properties) {
        // A missing alert in the settings leaves its row's end text unchanged.
        if (properties != null) {
            ((DexListNavView) findViewById(cellId)).setEndText(
                    getString(properties.isEnabled() ? R.string.alert_text_on : R.string.alert_text_off));
        }
    }

    private void open(Class<?> screen) {
        // The alert screen gets this screen's schedule index, so it edits the same schedule.
        startActivity(new Intent(this, screen).putExtra(ALERT_SCHEDULE_INDEX_EXTRA, m_alertScheduleIndex));
    }

    public void onClickUrgentLow(View view) {
        open(UrgentLowAlertSettingsActivity.class);
    }

    public void onClickUrgentLowSoon(View view) {
        open(UrgentLowSoonAlertSettingsActivity.class);
    }

    public void onClickLow(View view) {
        open(UserLowAlertSettingsActivity.class);
    }

    public void onClickHigh(View view) {
        open(UserHighAlertSettingsActivity.class);
    }

    public void onClickRiseRate(View view) {
        open(RiseRateAlertSettingsActivity.class);
    }

    public void onClickFallRate(View view) {
        open(FallRateAlertSettingsActivity.class);
    }

    public void onClickSignalLoss(View view) {
        open(SignalLossAlertSettingsActivity.class);
    }

    public void onClickNoReadings(View view) {
        open(NoReadingsAlertSettingsActivity.class);
    }

    private static void saveSchedule(CgmService2 cgmService, DexAlertSchedule schedule) {
        cgmService.updateAlertSchedule(schedule);
        // Raised after every write, so the new schedule is announced only once it is stored.
        SettingsUpdatedEventHandler.onSettingsUpdated();
    }

    /**
     * The custom schedule's switch. Turning it on needs a schedule to exist; turning it off is
     * confirmed first, and the switch stays on until then.
     */
    public static void onAlertSwitchChanged(AlertsActivity activity, CgmService2 cgmService, CompoundButton button, boolean isChecked) {
        DexAlertSchedule schedule = cgmService.getAlertSchedule(CUSTOM_SCHEDULE_INDEX);
        // With no custom schedule, or a change that matches the stored state, nothing is saved and
        // the switch is set back to what is stored. Example: stored on, isChecked true, so the
        // switch stays on and nothing is written.
        if (schedule == null || schedule.isAlertScheduleEnabled() == isChecked) {
            activity.m_scheduleSwitch.setSwitchChecked(schedule != null && schedule.isAlertScheduleEnabled());
            return;
        }
        // Turning on is saved at once, with no confirmation.
        if (isChecked) {
            saveSchedule(cgmService, new DexAlertSchedule.Builder(schedule).setIsAlertScheduleEnabled(true).build());
            return;
        }
        // The switch is held on while the dialog is open; the stored state changes only if the
        // turn-off is confirmed.
        activity.m_scheduleSwitch.setSwitchChecked(true);
        new DexDialogBuilder(activity)
                .setTitle(R.string.alert_schedule_turn_off_title)
                .setContentText(R.string.alert_schedule_turn_off_text)
                .setPositiveButton(R.string.button_text_turn_off, new ActivityClickListener(activity, 0))
                .setNegativeButton(R.string.button_text_cancel, IndexedClickListener.ALERTS)
                .show();
    }

    /** Turning the custom schedule off, confirmed. */
    public static void onBoundViewClick(AlertsActivity activity, View view) {
        CgmService2 cgmService = ActivitiesConnections.instance().getCGMProvider();
        DexAlertSchedule schedule = cgmService.getAlertSchedule(CUSTOM_SCHEDULE_INDEX);
        // The schedule may be gone by the time the user confirms. showSettings runs either way so
        // the switch matches what is stored.
        if (schedule != null) {
            saveSchedule(cgmService, new DexAlertSchedule.Builder(schedule).setIsAlertScheduleEnabled(false).build());
        }
        activity.showSettings();
    }

    /** Turning the custom schedule off, cancelled: the schedule stays on. */
    public static void onViewClick(View view) {
    }

    /** Always Sound of the custom schedule. */
    public static void onSecondarySwitchChanged(AlertsActivity activity, CgmService2 cgmService, CompoundButton button, boolean isChecked) {
        // Index 1, the same schedule as the main switch.
        setAlwaysSound(cgmService, CUSTOM_SCHEDULE_INDEX, isChecked);
    }

    /** Always Sound of the default schedule. */
    public static void onDefaultSwitchChanged(AlertsActivity activity, CgmService2 cgmService, CompoundButton button, boolean isChecked) {
        // Index 0, the default schedule, whatever schedule this screen shows.
        setAlwaysSound(cgmService, 0, isChecked);
    }

    private static void setAlwaysSound(CgmService2 cgmService, int scheduleIndex, boolean isChecked) {
        DexAlertSchedule schedule = cgmService.getAlertSchedule(scheduleIndex);
        // Nothing is written when the schedule is missing or already holds the wanted value.
        // Example: stored off and isChecked false gives no write; isChecked true saves a copy with
        // Always Sound on and raises the update event.
        if (schedule != null && schedule.isAlwaysSoundEnabled() != isChecked) {
            saveSchedule(cgmService, new DexAlertSchedule.Builder(schedule).setIsAlwaysSoundEnabled(isChecked).build());
        }
    }
}
