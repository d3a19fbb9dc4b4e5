/*
 * Stateless click listener whose only state is an index that picks one static handler of the alert
 * settings screens. Because no target object is held, the shared constants can be reused by any
 * dialog or view, and each constant's index decides which handler runs.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    /**
     * The constants are declared out of index order, but each name matches the handler its index
     * reaches in onClick. USER_HIGH_FIRST, for example, is 5, which calls
     * UserHighAlertSettingsActivity.onFirstViewClick.
     */
    public static final IndexedClickListener USER_HIGH_FIRST = new IndexedClickListener(5);
    public static final IndexedClickListener USER_LOW_FIRST = new IndexedClickListener(7);
    public static final IndexedClickListener ALERTS = new IndexedClickListener(0);
    public static final IndexedClickListener URGENT_LOW_SOON = new IndexedClickListener(4);

    public static final IndexedClickListener USER_LOW_SECOND = new IndexedClickListener(8);
    public static final IndexedClickListener USER_HIGH_SECOND = new IndexedClickListener(6);
    public static final IndexedClickListener FALL_RATE = new IndexedClickListener(1);
    public static final IndexedClickListener RISE_RATE = new IndexedClickListener(2);
    /**
     * SignalLossAlertSettingsActivity uses this as the duration dialog's Cancel button, and index
     * 3 reaches a handler that does nothing.
     */
    public static final IndexedClickListener SIGNAL_LOSS = new IndexedClickListener(3);

    public final int index;
    

    public IndexedClickListener(int i) {
        index = i;
    }

	@Override
	public final void onClick(View v) {
        // Index 8 has no case of its own and is served by the default branch. Any value outside 0
        // to 7 also lands there and calls UserLowAlertSettingsActivity.onSecondViewClick.
        switch (index) {
            case 0:
                AlertsActivity.onViewClick(v);
                break;
            case 1:
                FallRateAlertSettingsActivity.onViewClick(v);
                break;
            case 2:
                RiseRateAlertSettingsActivity.onClickAlertsCancel(v);
                break;
            case 3:
                SignalLossAlertSettingsActivity.onCancelDurationDialog(v);
                break;
            case 4:
                UrgentLowSoonAlertSettingsActivity.onViewClick(v);
                break;
            case 5:
                UserHighAlertSettingsActivity.onFirstViewClick(v);
                break;
            case 6:
                UserHighAlertSettingsActivity.onSecondViewClick(v);
                break;
            case 7:
                UserLowAlertSettingsActivity.onFirstViewClick(v);
                break;
            default:
                UserLowAlertSettingsActivity.onSecondViewClick(v);
                break;
        }
    }
}
