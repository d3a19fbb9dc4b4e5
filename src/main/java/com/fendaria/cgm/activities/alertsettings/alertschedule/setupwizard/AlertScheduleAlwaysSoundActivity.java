/*
 * Setup wizard step for the always sound option. It takes the schedule handed on by the previous
 * step and lets the switch change only its always sound flag, on a rebuilt copy held in
 * m_alertSchedule. That copy is passed on to the summary step; nothing is stored here.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.DexAlertSchedule;

/**
 * The setup wizard's Always Sound step: whether the new schedule's alerts sound even when the
 * phone is silenced. Next goes on to the summary with the schedule.
 */
public class AlertScheduleAlwaysSoundActivity extends AlertScheduleSetupBaseActivity {
    /**
     * The wizard's working copy, replaced on each switch change.
     */
    public DexAlertSchedule m_alertSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_schedule_always_sound);
        setupToolbar(R.string.alert_schedule_always_sound);
        m_alertSchedule = getPreviousAlertSchedule();
        DexListSwitchView switchView = (DexListSwitchView) findViewById(R.id.id_always_sound_cell);
        // The switch starts from the flag already in the schedule.
        switchView.setSwitchChecked(m_alertSchedule.isAlwaysSoundEnabled());
        switchView.setSwitchCallback(new AlwaysSoundSwitchListener(this, switchView));
    }

    public static void onAlwaysSoundSwitchChanged(AlertScheduleAlwaysSoundActivity activity, DexListSwitchView switchView,
            CompoundButton button, boolean isChecked) {
        // Rebuilds from the current copy, so earlier wizard choices are kept.
        activity.m_alertSchedule = new DexAlertSchedule.Builder(activity.m_alertSchedule)
                .setIsAlwaysSoundEnabled(isChecked).build();
    }

    public void onClickNext(View view) {
        // Passes the latest copy, so a switch change made before Next reaches the summary.
        startActivity(getActivityIntent(AlertScheduleSummaryActivity.class, m_alertSchedule));
    }
}
