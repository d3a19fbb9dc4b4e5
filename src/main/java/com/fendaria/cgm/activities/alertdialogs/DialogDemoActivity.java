/*
 * Activity that lists every AlertDialogType and, when a row is tapped, builds a sample alert
 * record for that type and shows its dialog through DialogCreator. Glucose-type entries get a
 * random demo reading and trend rate drawn from per-type ranges; other types get a general alert
 * record with no glucose data. The adapter is an inner class so it can reach the activity's
 * helpers. Each row carries a DialogClickListener that holds the adapter and the row's type, and
 * handleItemClick is the static hook into the adapter's private click handler.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;
import com.fendaria.cgm.model.enums.AlertState;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.SpecialGlucoseValues;

import java.util.UUID;

import app.util.ElapsedTime;
import app.util.SystemClock2;
import app.util.CharCodec;
import app.util.TimeSyncPair;
import app.util.AlertEvent;
import app.util.CodePointIterator;
import app.util.SeedSource;

public class DialogDemoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_dialog_list);
        createListAdapters();
    }
    
    private void createListAdapters() {
        ListView listView = (ListView)findViewById(R.id.dialog_list);
        BaseAdapter listAdapter = new NotificationListAdapter();
        listView.setAdapter(listAdapter);
    }

    /**
     * Builds an active, alarming record stamped with the current system time, with
     * SystemClock2.Unknown and SystemClock2.Min as the other two times and a fresh random UUID
     * string as the last argument, so two taps give records with different ids.
     */
    private AlertStateRecord getAlertInfoForType(AlertDialogType dialogType) {
        AlertStateRecord alert = null;
        AlertKind alertKind = AlertDialogType.toAlertKind(dialogType);

        SystemClock2 time = SystemClock2.getCurrentSystemTime();
        // Glucose alerts carry the demo reading's value and trend arrow; every other type uses the
        // general record form.
        if (dialogType.isGlucoseAlert()) {
                Glucose glucose = getDemoEGVForType(dialogType);
            
            alert = AlertStateRecord.createGlucoseAlertStateRecord(
                    alertKind,
                    AlertState.AlertStateActiveAlarming,
                    time,
                    SystemClock2.Unknown,
                    SystemClock2.Min,
                    0,
                    glucose.getGlucoseValue(),
                    glucose.getTrendArrow(),
                    0,
                    UUID.randomUUID().toString()
            );
        } else {
            alert = AlertStateRecord.createGeneralAlertStateRecord(
                    alertKind,
                    AlertState.AlertStateActiveAlarming,
                    time,
                    SystemClock2.Unknown,
                    SystemClock2.Min,
                    0,
                    0,
                    UUID.randomUUID().toString()
            );
        }
        
        return alert;
    }

    /**
     * Each alert type gets its own value and trend ranges; types not listed fall back to
     * Glucose.getDefault().
     */
    private Glucose getDemoEGVForType(AlertDialogType dialogType) {
        Glucose demoGlucose = null;
        switch(dialogType) {
            case UrgentLow:
                // randomFloat(-2.01, -4) returns -2.01 - 1.99*r for r in [0,1), so the trend lies
                // in (-4, -2.01]; the bounds may be given in either order.
                demoGlucose = getDemoEGV(randomInt(39, 55), randomFloat(-2F-0.01F, -4F)); //Urgent Low at least 2 with 2 decimal points fall rate
                break;
            // With -1.01 and -2.99 the result is -1.01 - 1.98*r, which lies in (-2.99, -1.01].
            case Low:
                demoGlucose = getDemoEGV(randomInt(56, 80), randomFloat(-1F-0.01F, -2F-0.99F)); //Low between 1 with 2 decimal points and 2 with .99
                break;
            case High:
                demoGlucose = getDemoEGV(randomInt(200, 401), randomFloat(1F+.01F, 2F+.99F));  //High between 1 with 2 decimal points and 2 with .99
                break;
            case RiseRate:
                demoGlucose = getDemoEGV(randomInt(200, 401), randomFloat(2F+.01F, 4F)); //RiseRate at least 2 with 2 decimal points
                break;
            case FallRate:
                demoGlucose = getDemoEGV(randomInt(39, 80), randomFloat(-2F-0.01F, -4F)); //FallRate at least 2 with 2 decimal points
                break;
            default:
                demoGlucose = Glucose.getDefault();
                break;
        }
        return demoGlucose;
    }

    /**
     * The demo reading is in calibration with no predicted value, is timestamped now against zero
     * elapsed time, and uses the default transmitter id.
     */
    private Glucose getDemoEGV(int glucoseLevel, float trendArrow) {
        Glucose glucose = new Glucose(
                AlgorithmState.InCalibration,
                glucoseLevel,
                SpecialGlucoseValues.PredictedEgvUnavailable.getValue(),
                trendArrow,
                new TimeSyncPair(SystemClock2.getCurrentSystemTime(), new ElapsedTime(0L)),
                TransmitterId.getDefaultId(),
                new ElapsedTime(0L),
                false);
        return glucose;
    }

    private int randomInt(int min, int max) {
        return (int) (Math.random() * ((max + 1) - (min - 1)) + (min - 1));
    }

    /**
     * Maps Math.random() in [0,1) linearly from min toward max, so min can be returned and max
     * cannot; with 1.01 and 2.99 the results lie in [1.01, 2.99).
     */
    private float randomFloat(float min, float max) {
        return (float) (Math.random() * (max - min) + min);
    }

    /**
     * Adapter over AlertDialogType.values(): position n is the n-th constant in declaration order,
     * and its item id is the position itself.
     */
    public class NotificationListAdapter extends BaseAdapter {
        private NotificationListAdapter() {
        }

        private LayoutInflater getLayoutInflater() {
            Activity activity = DialogDemoActivity.this;
            // The system service name is decoded at runtime
            int seed = SeedSource.seed();
            short key = (short) ((seed | 0xffff9b3e) & (~seed | ~-25794));
            int seed2 = SeedSource.seed();
            short key2 = (short) (~-17887 & seed2 | ~seed2 & ~0x45de);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - key2);
                index++;
            }
            return ((LayoutInflater) activity.getSystemService(new String(codes, 0, index)));
        }

        @Override
        public int getCount() {
            return AlertDialogType.values().length;
        }

        @Override
        public Object getItem(int position) {
            return AlertDialogType.values()[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Every row uses the same layout, so any recycled view can be reused for any position.
            return 1;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused and only new rows are inflated; the text and the click
            // listener are set again on every call, so a reused row shows its new position's type.
            View view = convertView;
            if (view == null) {
                LayoutInflater layoutInflater = getLayoutInflater();
                view = layoutInflater.inflate(R.layout.demo_dialog_item, parent, false);
            }
            AlertDialogType alertDialogType = (AlertDialogType) getItem(position);
            TextView textView = (TextView)view.findViewById(R.id.dialog_list_item_text);
            textView.setText(alertDialogType.name());
            configureListClickListener(position, view);
            return view;
        }
        
        private void configureListClickListener(int position, View dialogLayout) {
            AlertDialogType alertDialogType = (AlertDialogType) getItem(position);
            // The listener goes on the inner dialog_list_item view, not on the row root.
            View itemView = dialogLayout.findViewById(R.id.dialog_list_item);
            itemView.setOnClickListener(new DialogClickListener(this, alertDialogType, 0));
        }
        
        /**
         * The record is wrapped in an AlertEvent with the Beep sound, and the alert type read back
         * from that event goes to DialogCreator with no after-dismiss action.
         */
        private void onListItemClicked(AlertDialogType alertDialogType, View dialogLayout) {
            AlertStateRecord alert = getAlertInfoForType(alertDialogType);
            AlertEvent alertRecordWrapper = new AlertEvent(alert, true, AlertSound.Beep);
            DialogCreator.createDialogForAlert(DialogDemoActivity.this, alertRecordWrapper.getAlertType(), null);
        }

        /**
         * Static bridge that lets a listener holding the adapter reach the private click handler.
         */
        public static void handleItemClick(NotificationListAdapter notificationListAdapter, AlertDialogType alertDialogType, View dialogLayout) {
            notificationListAdapter.onListItemClicked(alertDialogType, dialogLayout);
        }
    }
}
