/*
 * Lets the user set the follower's alerts while inviting one, editing the FollowerInvitationData
 * that came in the intent and passing it on to the review screen. The three view-ID arrays are
 * indexed by AlertType ordinal, and runAlertStep copies a switch's state into the data and redraws
 * that alert's level and delay cells. The level dialog and the delay list dialog each write the
 * chosen value into m_data and then call runAlertStep, so the cells show the new value.
 */
package com.fendaria.cgm.activities.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.alertsettings.AlertsNumberPickerUtil;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.controls.DexFollowerSettingsList;

import java.util.ArrayList;
import java.util.List;

/**
 * The invitation screen for the follower's alerts: each alert on or off, its level and how long
 * the glucose stays there (or how long readings are missing) before the follower is alerted. The
 * urgent low level is fixed.
 */
public class FollowerInvitationAlertSettingsActivity extends DexBaseActivity {

    /** Takes the index of the item picked in a list dialog. */
    public interface OnPickListener {
        /**
         * The index is the position of the checked radio button, which matches the position in the
         * list the dialog was built from.
         */
        void onPick(int index);
    }

    /**
     * All three arrays follow AlertType's declaration order (UrgentLow, Low, High, NoData); a 0
     * marks an alert without that cell, matching hasThreshold and hasDelay, so adding or
     * reordering an alert type means editing every array.
     */
    private static final int[] SWITCH_IDS = {R.id.invitation_urgent_low_switch, R.id.invitation_low_switch,
            R.id.invitation_high_switch, R.id.invitation_no_data_switch};
    private static final int[] THRESHOLD_IDS = {R.id.invitation_urgent_low_threshold, R.id.invitation_low_threshold,
            R.id.invitation_high_threshold, 0};
    private static final int[] DELAY_IDS = {0, R.id.invitation_low_delay, R.id.invitation_high_delay,
            R.id.invitation_no_data_delay};

    /**
     * Filled from the intent in onCreate; the dialogs write into it directly and Next passes it
     * on.
     */
    public FollowerInvitationData m_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follower_invitation_alert_settings);
        setupToolbar(R.string.share_invite_follower);
        m_data = FollowerInvitationData.fromIntent(getIntent());
        for (FollowerInvitationData.AlertType type : FollowerInvitationData.AlertType.values()) {
            DexListSwitchView switchView = (DexListSwitchView) findViewById(SWITCH_IDS[type.ordinal()]);
            switchView.setSwitchChecked(m_data.isEnabled(type));
            // The switch reports to an AlertTypeTask for its type rather than calling runAlertStep
            // itself.
            switchView.setSwitchCallback(new CheckedChangeListener(new AlertTypeTask(this, type), 1));
            // Only Low and High get a level dialog; the urgent low cell is drawn but has no click
            // listener, so its level stays as the data holds it.
            if (type == FollowerInvitationData.AlertType.Low || type == FollowerInvitationData.AlertType.High) {
                findViewById(THRESHOLD_IDS[type.ordinal()]).setOnClickListener(view -> showThresholdDialog(type));
            }
            if (type.hasDelay()) {
                findViewById(DELAY_IDS[type.ordinal()]).setOnClickListener(view -> showDelayDialog(type));
            }
            // Run once per alert at creation so the cells show the stored values and are disabled
            // for alerts whose switch is off.
            runAlertStep(this, type);
        }
        findViewById(R.id.invitation_next).setOnClickListener(view ->
                startActivity(m_data.putInto(new Intent(this, FollowerInvitationReviewActivity.class))));
    }

    private void showThresholdDialog(FollowerInvitationData.AlertType type) {
        // The level choices come from resource arrays in mg/dL, and the chosen entry is stored as
        // it is.
        int[] values = getResources().getIntArray(type == FollowerInvitationData.AlertType.High
                ? R.array.high_alert_mgdl_values : R.array.low_alert_mgdl_values);
        int titleId = type == FollowerInvitationData.AlertType.High ? R.string.dex_alerts_notify_me_above : R.string.dex_alerts_notify_me_below;
        new DexDialogBuilder(this)
                .setTitle(titleId)
                .setContentLayout(R.layout.dialog_alerts_notify_me, new AlertSettingsLayoutListener(this, type, values))
                .setPositiveButton(R.string.button_text_save, new AlertSettingsClickListener(this, values, type))
                .setNegativeButton(R.string.button_text_cancel, ViewClickDispatcher.ZERO)
                .show();
    }

    private void showDelayDialog(FollowerInvitationData.AlertType type) {
        int[] delays = getResources().getIntArray(type == FollowerInvitationData.AlertType.NoData
                ? R.array.follower_no_data_delay_minute_values : R.array.follower_delay_minute_values);
        List<String> items = new ArrayList<>();
        for (int delay : delays) {
            items.add(DexFollowerSettingsList.getDelayString(this, delay));
        }
        // items were built from delays in the same order, so the picked index maps back by
        // position: picking the third item stores delays[2].
        OnPickListener onPick = index -> {
            m_data.setDelay(type, delays[index]);
            runAlertStep(this, type);
        };
        // The dialog checks the item whose label equals the current delay's label; a stored delay
        // missing from the array leaves nothing checked.
        new DexDialogBuilder(this)
                .setTitle(R.string.dex_alerts_for_more_than)
                .setContentLayout(R.layout.dialog_follower_pick_list,
                        new InvitationLayoutListener(items, DexFollowerSettingsList.getDelayString(this, m_data.getDelay(type))))
                .setPositiveButton(R.string.button_text_save, new ShareClickListener(onPick, 0))
                .setNegativeButton(R.string.button_text_cancel, ViewClickDispatcher.ONE)
                .show();
    }

    /** Fills the level dialog, the current level selected. */
    public static void onAlertLayout(FollowerInvitationAlertSettingsActivity activity, FollowerInvitationData.AlertType type, int[] values, View view) {
        ((TextView) view.findViewById(R.id.units)).setText(MmolUtil.getLocalizedEgvUnits());
        ((TextView) view.findViewById(R.id.empty)).setText(MmolUtil.getLocalizedEgvUnits());
        AlertsNumberPickerUtil pickerUtil = new AlertsNumberPickerUtil();
        // In mmol mode the picker gets the converted array and threshold, but onAlertClick still
        // indexes the mg/dL values with the picker's value, so the data stays in mg/dL either way.
        if (MmolUtil.usesMmol()) {
            pickerUtil.configureMasterMmol(view, R.id.number_picker, MmolUtil.convertMgdlArrayToMmolArray(values),
                    MmolUtil.convertMgdlToMmol(activity.m_data.getThreshold(type)));
        } else {
            pickerUtil.configureMaster(view, R.id.number_picker, values, activity.m_data.getThreshold(type),
                    AlertsNumberPickerUtil.NumberSystem.Western);
        }
    }

    /** The level dialog's Save. */
    public static void onAlertClick(FollowerInvitationAlertSettingsActivity activity, int[] values, FollowerInvitationData.AlertType type, View button) {
        NumberPicker numberPicker = (NumberPicker) button.getRootView().findViewById(R.id.number_picker);
        // The picker's value is used as an index into values: a value of 2 stores values[2], in
        // mg/dL whichever unit is shown.
        activity.m_data.setThreshold(type, values[numberPicker.getValue()]);
        runAlertStep(activity, type);
    }

    /** Takes the alert's switch into the invitation and shows the alert's cells. */
    public static void runAlertStep(FollowerInvitationAlertSettingsActivity activity, FollowerInvitationData.AlertType type) {
        // The state is read back from the switch rather than passed in, so this same step also
        // stores a toggle.
        boolean enabled = ((DexListSwitchView) activity.findViewById(SWITCH_IDS[type.ordinal()])).isSwitchChecked();
        activity.m_data.setEnabled(type, enabled);
        if (type.hasThreshold()) {
            DexListNavView thresholdCell = (DexListNavView) activity.findViewById(THRESHOLD_IDS[type.ordinal()]);
            thresholdCell.setEndText(MmolUtil.getLocalizedEgv(activity.m_data.getThreshold(type)) + " " + MmolUtil.getLocalizedEgvUnits());
            // An alert that is off keeps its values, but its cells cannot be tapped.
            thresholdCell.setEnabled(enabled);
        }
        if (type.hasDelay()) {
            DexListNavView delayCell = (DexListNavView) activity.findViewById(DELAY_IDS[type.ordinal()]);
            delayCell.setEndText(DexFollowerSettingsList.getDelayString(activity, activity.m_data.getDelay(type)));
            delayCell.setEnabled(enabled);
        }
    }

    /** An alert's switch: the alert's task takes the new state. */
    public static void onSwitchCheckedChanged(Runnable onChange, CompoundButton button, boolean isChecked) {
        onChange.run();
    }

    /** Fills a list dialog with its items, the item equal to the label checked. */
    public static void onListLayout(List items, String label, View view) {
        RadioGroup group = (RadioGroup) view.findViewById(R.id.follower_pick_group);
        for (Object item : items) {
            RadioButton button = new RadioButton(view.getContext());
            // Buttons made at runtime have no ID, and RadioGroup.check needs one, so each gets a
            // generated ID.
            button.setId(View.generateViewId());
            button.setText(String.valueOf(item));
            group.addView(button);
            // Matching is by equals against the label, so with no equal item no button is checked.
            if (item.equals(label)) {
                group.check(button.getId());
            }
        }
    }

    /** A list dialog's Save: the checked item goes to the listener. */
    public static void onPickClick(OnPickListener listener, View button) {
        RadioGroup group = (RadioGroup) button.getRootView().findViewById(R.id.follower_pick_group);
        // With nothing checked the ID is View.NO_ID, findViewById returns null and indexOfChild
        // gives -1, so the check below drops the Save without a pick.
        int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
        if (index >= 0) {
            listener.onPick(index);
        }
    }

    /** The level dialog's Cancel: nothing changes. */
    public static void onClickZero(View view) {
    }

    /** A list dialog's Cancel: nothing changes. */
    public static void onClickOne(View view) {
    }
}
