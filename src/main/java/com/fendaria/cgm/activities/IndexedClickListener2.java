package com.fendaria.cgm.activities;

import android.view.View;

import app.util.SeedCipherState;

/**
 * Holds no state but the action index, because every target is a static method given only the
 * view, so one shared instance per index is enough.
 */
public final class IndexedClickListener2 implements View.OnClickListener {
    public final int action;

    public IndexedClickListener2(int action) {
        this.action = action;
    }

    /**
     * Prebuilt shared listeners, one per action index 0 to 17; handlerN always routes to the case
     * numbered N, and handler17 reaches the default branch.
     */
    public static final IndexedClickListener2 handler0 = new IndexedClickListener2(0);
    public static final IndexedClickListener2 handler1 = new IndexedClickListener2(1);
    public static final IndexedClickListener2 handler2 = new IndexedClickListener2(2);
    public static final IndexedClickListener2 handler3 = new IndexedClickListener2(3);
    public static final IndexedClickListener2 handler4 = new IndexedClickListener2(4);
    public static final IndexedClickListener2 handler5 = new IndexedClickListener2(5);
    public static final IndexedClickListener2 handler6 = new IndexedClickListener2(6);
    public static final IndexedClickListener2 handler7 = new IndexedClickListener2(7);
    public static final IndexedClickListener2 handler8 = new IndexedClickListener2(8);
    public static final IndexedClickListener2 handler9 = new IndexedClickListener2(9);
    public static final IndexedClickListener2 handler10 = new IndexedClickListener2(10);
    public static final IndexedClickListener2 handler11 = new IndexedClickListener2(11);
    public static final IndexedClickListener2 handler12 = new IndexedClickListener2(12);
    public static final IndexedClickListener2 handler13 = new IndexedClickListener2(13);
    public static final IndexedClickListener2 handler14 = new IndexedClickListener2(14);
    public static final IndexedClickListener2 handler15 = new IndexedClickListener2(15);
    public static final IndexedClickListener2 handler16 = new IndexedClickListener2(16);
    public static final IndexedClickListener2 handler17 = new IndexedClickListener2(17);

    private Object handle(int i, Object... args) {
        // Selectors whose remainder is not 2813 do nothing. In Java a negative selector leaves a
        // negative remainder, so it can never match.
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                switch (action) {
                    case 0:
                        AppCompatabilityActivity.onDialogOkClick(v);
                        break;
                    case 1:
                        CGMStateFragment.onDialogOkClick(v);
                        break;
                    case 2:
                        CGMStateFragment.onDialogCancelClick(v);
                        break;
                    case 3:
                        CGMStateFragment.onDialogCloseClick(v);
                        break;
                    case 4:
                        ConsentRequiredDialogHelper.onDismissClicked(v);
                        break;
                    case 5:
                        HealthAppsActivity.onCancelClick(v);
                        break;
                    case 6:
                        HealthConnectActivity.onDialogOkClick(v);
                        break;
                    case 7:
                        HealthConnectActivity.onDialogCancelClick(v);
                        break;
                    case 8:
                        HealthConnectActivity.onDialogCloseClick(v);
                        break;
                    case 9:
                        MenuActivity.onDialogOkClick(v);
                        break;
                    case 10:
                        MeterEntryActivity.onDialogOkClick(v);
                        break;
                    case 11:
                        OnDuoWebViewActivity.onDialogOkClick(v);
                        break;
                    case 12:
                        OnDuoWebViewActivity.OnDuoWebViewClient.onDialogOkClick(v);
                        break;
                    case 13:
                        SensorCodeEntry.onDialogOkClick(v);
                        break;
                    case 14:
                        SensorCodeEntry.onDialogCancelClick(v);
                        break;
                    case 15:
                        SettingsTransmitterActivity.onDialogOkClick(v);
                        break;
                    case 16:
                        TransmitterSnEntryActivity.onDialogOkClick(v);
                        break;
                    // Reached by index 17 and by any unlisted value, so a new index needs its own
                    // case above this one or it calls the transmitter callback.
                    default:
                        TransmitterSnEntryActivity$3.onDialogOkClick(v);
                        break;
                }
                break;
        }
        return null;
    }


    @Override
    public final void onClick(View view) {
        // This fixed selector must keep its remainder at 2813, or clicks are dropped without any
        // error.
        handle(257741, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
