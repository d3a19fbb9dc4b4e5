/*
 * Last setup wizard step: it shows the schedule's start and end times and its always sound choice,
 * and on Save stores it turned on, off the main thread. The stored schedule comes back to the main
 * thread and replaces m_alertSchedule, whose index then decides which schedule's alerts are
 * opened. A failed store just closes the screen.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.alertsettings.AlertsActivity;
import com.fendaria.cgm.model.DexAlertSchedule;

import app.util.TimeFormatUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The setup wizard's last step: shows the new schedule; Save stores it, turned on, and goes back
 * to the alerts of that schedule.
 */
public class AlertScheduleSummaryActivity extends AlertScheduleSetupBaseActivity {
    public DexAlertSchedule m_alertSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_schedule_summary);
        setupToolbar(R.string.alert_schedule_summary);
        // The schedule built by the earlier wizard steps, not yet stored.
        m_alertSchedule = getPreviousAlertSchedule();
        ((DexListNavView) findViewById(R.id.id_schedule_time_cell)).setEndText(
                TimeFormatUtils.formatTimeOfDay(this, m_alertSchedule.getStartTime()) + " - "
                        + TimeFormatUtils.formatTimeOfDay(this, m_alertSchedule.getEndTime()));
        ((DexListNavView) findViewById(R.id.id_always_sound_cell)).setEndText(
                getString(m_alertSchedule.isAlwaysSoundEnabled() ? R.string.alert_text_on : R.string.alert_text_off));
    }

    public void onClickSave(View view) {
        // subscribeSummary runs on an io thread, and the next, error and completion handlers run
        // on the main thread; an exception from the store reaches the error handler, which
        // finishes the screen.
        Observable.create(emitter -> subscribeSummary(this, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schedule -> m_alertSchedule = (DexAlertSchedule) schedule,
                        error -> finish(),
                        new SummaryActionListener(this));
    }

    /** Stores the schedule, turned on, off the main thread. */
    public static void subscribeSummary(AlertScheduleSummaryActivity activity, ObservableEmitter emitter) {
        // The copy is stored with the schedule turned on; the activity's copy is replaced only
        // when the emitted value arrives.
        DexAlertSchedule schedule = new DexAlertSchedule.Builder(activity.m_alertSchedule)
                .setIsAlertScheduleEnabled(true).build();
        ActivitiesConnections.instance().getCGMProvider().updateAlertSchedule(schedule);
        // Emitted before onComplete, so m_alertSchedule already holds the enabled schedule when
        // completion is handled.
        emitter.onNext(schedule);
        emitter.onComplete();
    }

    /** The schedule is stored: back to its alerts, closing the wizard. */
    public static void runSummaryAction(AlertScheduleSummaryActivity activity) {
        // Announces the change before opening the alerts screen.
        SettingsUpdatedEventHandler.onSettingsUpdated();
        // FLAG_ACTIVITY_CLEAR_TOP brings back an alerts screen already in the task and closes the
        // screens above it.
        Intent intent = new Intent(activity, AlertsActivity.class)
                .putExtra(AlertsActivity.ALERT_SCHEDULE_INDEX_EXTRA, activity.m_alertSchedule.getAlertScheduleIndex())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
