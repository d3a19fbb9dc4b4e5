/*
 * Shows a follower's alert settings as rows of list cells inflated from a layout. setFollower
 * reads the follower's trend permission and its urgent-low, low, high and no-data alert settings.
 * It writes an on/off label into each alert's first cell and the threshold or delay into the cells
 * that follow, and those detail cells are hidden when the alert is off. Every method forwards to
 * dispatch with an operation code, which is reduced modulo a value derived from
 * ConstantsHolder.constant() to pick a case; static work goes through dispatchStatic the same way.
 * The layout is inflated in the constructor, so the cell lookups depend on that having run first.
 */
package com.fendaria.cgm.activities.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.Follower;

import app.util.ByteCodec;
import app.util.ConstantsHolder;

public class DexFollowerSettingsList extends LinearLayout {

    public DexFollowerSettingsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    private void inflate() {
        dispatch(350533);
    }

    public void setFollower(Follower follower) {
        dispatch(467369, follower);
    }

    public void setTrendAccessViewVisible(boolean isVisible) {
        dispatch(382394, isVisible);
    }

    private void setupEnabledCell(int cell, boolean value) {
        dispatch(159339, cell, value);
    }

    private void setupDelayCell(int cell, int delayInMins, boolean enabled) {
        dispatch(148716, cell, delayInMins, enabled);
    }

    private void setupThresholdCell(int cell, int thresholdValue, boolean enabled) {
        dispatch(244316, cell, thresholdValue, enabled);
    }

    private String getLocalizedString(int id) {
        return (String) dispatch(10628, id);
    }

    private DexListNavView findNavViewByID(int cellId) {
        return (DexListNavView) dispatch(270865, cellId);
    }

    public static String getDelayString(Context context, int delayMins) {
        return (String) dispatchStatic(154024, context, delayMins);
    }
/**
 * Public entry that runs any instance operation by its code; the result is whatever the selected
 * case returns, or null.
 */
public Object invoke(int i, Object... args) { return dispatch(i, args); }

// Static operations, selected by the operation code
public static Object dispatchStatic(int i, Object... args) {
	// The case is chosen by the remainder of the code modulo the derived divisor, so a code whose
	// remainder matches no case returns null.
	switch (i % (0xc90034ea ^ ConstantsHolder.constant())) {
	case 5:
	Context context = (Context) args[0];
        int delayInMins = ((Integer) args[1]).intValue();
        // Splits the delay: 90 gives 1 hour 30 minutes and the hours-and-minutes format; 60 gives
        // the fixed one-hour string; 120 gives the hours format with 2; 45 gives the minutes
        // format. Zero and negative delays such as -30 have zero hours, because integer division
        // truncates toward zero, so they fall to the minutes format with the raw minute count.
        int hours = delayInMins / 60;
        int minutes = delayInMins % 60;
        if (hours != 0 && minutes != 0) {
            return String.format(context.getString(R.string.dex_share_hours_and_minutes), new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes)});
        }
        if (hours != 0) {
            if (hours == 1) {
                return context.getString(R.string.time_60);
            }
            return String.format(context.getString(R.string.dex_share_hours), new Object[]{Integer.valueOf(hours)});
        } else {
            return String.format(context.getString(R.string.dex_share_minutes), new Object[]{Integer.valueOf(minutes)});
        }
	default:
		return null;
	}
}

// Instance operations, selected by the operation code
private Object dispatch(int i, Object... args) {
	// Cases that end with break return null from the final statement, as do codes that match no
	// case.
	switch (i % (0xc90034ea ^ ConstantsHolder.constant())) {
	case 1:
	
        Follower follower = (Follower) args[0];
        // Each alert's enabled flag is read once and then drives both its on/off cell and the
        // visibility of its threshold and delay cells, so a disabled alert's detail rows are
        // removed rather than left empty.
        setupEnabledCell(R.id.id_trend_graph_cell, follower.hasTrendPermission());

        boolean urgentLowEnable = follower.isUrgentLowEnabled();
        setupEnabledCell(R.id.id_cell_0_0, urgentLowEnable);
        setupThresholdCell(R.id.id_cell_0_1, follower.getUrgentLowThreshold(), urgentLowEnable);

        boolean lowAlertEnabled = follower.isLowEnabled();
        setupEnabledCell(R.id.id_cell_1_0, lowAlertEnabled);
        setupThresholdCell(R.id.id_cell_1_1, follower.getLowThreshold(), lowAlertEnabled);
        setupDelayCell(R.id.id_cell_1_2, follower.getLowDelay(), lowAlertEnabled);

        boolean highAlertEnabled = follower.isHighEnabled();
        setupEnabledCell(R.id.id_cell_2_0, highAlertEnabled);
        setupThresholdCell(R.id.id_cell_2_1, follower.getHighThreshold(), highAlertEnabled);
        setupDelayCell(R.id.id_cell_2_2, follower.getHighDelay(), highAlertEnabled);

        // The no-data alert has an on/off cell and a delay cell but no threshold cell.
        boolean noDataAlertEnabled = follower.isNoDataEnabled();
        setupEnabledCell(R.id.id_cell_3_0, noDataAlertEnabled);
        setupDelayCell(R.id.id_cell_3_1, follower.getNoDataDelay(), noDataAlertEnabled);
	
	break;
	case 2:
	boolean isVisible = ((Boolean) args[0]).booleanValue();

        // 0 and 8 are View.VISIBLE and View.GONE; the trend cell and its border are toggled
        // together so a border never stays without its cell.
        findViewById(R.id.id_trend_graph_cell).setVisibility(isVisible ? 0 : 8);
        findViewById(R.id.review_allow_trend_graph_view_border).setVisibility(isVisible ? 0 : 8);
	
	break;
	case 4:
	// findViewById returns null when no view with this id is in the inflated hierarchy, and the
	// cell setup cases use the result without a check, so every cell id passed in must exist in
	// the layout.
	return (DexListNavView) findViewById(((Integer) args[0]).intValue());
	case 6:
	int value = ((Integer) args[0]).intValue();
        // Formats a glucose value with its units through the share_mgdl pattern, leaving unit
        // choice and localisation to MmolUtil.
        return String.format(getContext().getString(R.string.share_mgdl), new Object[]{MmolUtil.getLocalizedEgv(value), MmolUtil.getLocalizedEgvUnits()});
	case 7:
	// Inflates the settings layout with attachToRoot set to true, so its cells become children of
	// this LinearLayout; the LayoutInflater is fetched by a service name returned from
	// ByteCodec.decodeServiceName.
	int seed = ConstantsHolder.constant();
	((LayoutInflater) getContext().getSystemService(ByteCodec.decodeServiceName("", (short) ((seed | 0x40fe) & (~seed | ~16638)), (short) (ConstantsHolder.constant() ^ 0x2a47)))).inflate(R.layout.dex_follower_settings_list, this, true);
	break;
	case 8:
	int cell = ((Integer) args[0]).intValue();
        int delayInMins = ((Integer) args[1]).intValue();
        boolean enabled = ((Boolean) args[2]).booleanValue();
        DexListNavView view = findNavViewByID(cell);
        // The delay label comes from getDelayString, and the cell is shown only while its alert is
        // enabled.
        view.setEndText(getDelayString(getContext(), delayInMins));
        view.setVisibility(enabled ? 0 : 8);
	return null;
	case 9:
	int cell2 = ((Integer) args[0]).intValue();
        boolean enabled2 = ((Boolean) args[1]).booleanValue();
        DexListNavView view2 = findNavViewByID(cell2);
        // On/off cells are never hidden here; only their end text switches between the on and off
        // strings.
        view2.setEndText(getContext().getString(enabled2 ? R.string.alert_text_on : R.string.alert_text_off));
	return null;
	case 10:
	 int cell3 = ((Integer) args[0]).intValue();
        int stringId = ((Integer) args[1]).intValue();
        boolean enabled3 = ((Boolean) args[2]).booleanValue();
        DexListNavView view3 = findNavViewByID(cell3);
        // The label comes from getLocalizedString applied to the threshold value, and the row is
        // hidden when its alert is off.
        view3.setEndText(getLocalizedString(stringId));
        view3.setVisibility(enabled3 ? 0 : 8);
	return null;
	default:
		return null;
	}
	return null;
}

}
