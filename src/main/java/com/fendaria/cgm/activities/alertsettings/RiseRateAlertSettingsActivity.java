/*
 * Settings screen for the rising-rate alert of one alert schedule, showing an on/off switch, a
 * threshold cell and a sound cell. Every lifecycle hook, click handler and helper forwards an op
 * code to dispatch or dispatchStatic, and the remainder of that code selects the work; instance
 * codes that match nothing go to the base class. onCreate reads the schedule index from the intent
 * and binds the views. onResume reloads m_settings from the CGM provider. Each edit builds a new
 * UserAlertProperties from the current one, stores it and reloads, so the cells show what the
 * provider holds.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.SeedCipherState;
import app.util.SeedGenerator;

public class RiseRateAlertSettingsActivity extends DexBaseActivity {
    /**
     * Schedule index read from the launching intent. A value of -1 means the extra was absent and
     * onCreate throws, so later code works with a real index.
     */
    public int m_alertScheduleIndex;

    /**
     * Current rise-rate properties. Each edit replaces this with a builder copy, and each reload
     * replaces it with the provider's entry.
     */
    public UserAlertProperties m_settings;
    public DexListNavView m_thresholdView;
    public DexListNavView m_soundView;
    public DexListSwitchView m_switchView;
    /**
     * Threshold choices in mg/dL, taken from a resource array. The number picker's value is used
     * as an index into this array when saving.
     */
    public int[] m_thresholdValues;
    

    public void onClickNotifyMeAbove(final View v) {
        dispatch(69044, v);
    }
    
    public void onClickSound(final View v) {
        dispatch(180576, v);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        dispatch(26588, savedInstanceState);
    }

    @Override
    protected void onResume() {
        dispatch(127498);
    }

    private static void notifyMeAboveThird(final View v) {
        dispatchStatic(212453, v);
    }

    /**
     * The static wrappers take the activity as an explicit first argument, which dispatchStatic
     * casts back before calling the private instance method.
     */
    public static void onClickAlertsSave(final RiseRateAlertSettingsActivity a, final View v) {
        dispatchStatic(132779, a, v);
    }

    public static void onClickAlertsCancel(final View v) {
        dispatchStatic(185890, v);
    }

    public static void onThresholdDialogLayout(final RiseRateAlertSettingsActivity a,
            final View v) {
        dispatchStatic(398331, a, v);
    }

    public static void onEnabledChanged(final RiseRateAlertSettingsActivity a,
            final CompoundButton switchView, final boolean isChecked) {
        dispatchStatic(164648, a, switchView, isChecked);
    }

    public static void reloadSettings(final RiseRateAlertSettingsActivity a) {
        dispatchStatic(42496, a);
    }
    
    private void notifyMeAboveFirst(final View v) {
        dispatch(148719, v);
    }

    private void notifyMeAboveSecond(final View v) {
        dispatch(159342, v);
    }

    private void onSwitchChanged(final CompoundButton switchView, final boolean isChecked) {
        dispatch(260253, switchView, isChecked);
    }
    
    /**
     * These casts assume the op codes land on the cases that return a value. A null from dispatch
     * would make the Integer unboxing in getAlertThresholdValue throw NullPointerException.
     */
    private String formatThreshold(final int threshold) {
        return (String) dispatch(175272, threshold);
    }

    private int getAlertThresholdValue(final int index) {
        return (Integer) dispatch(387713, index);
    }

    private void loadSettings() {
        dispatch(212455);
    }

    private void saveSettings() {
        dispatch(58437);
    }
    
    // Entry points are routed by their code modulo a key computed at runtime.
    public Object dispatch(final int op, final Object... args) {
        // If the XOR comes to zero, % throws ArithmeticException. A negative op gives a negative
        // remainder, which falls to the default branch and the base class.
        int code = op % (0xc90034ea ^ SeedCipherState.value());
        switch (code) {
        case 9:
            // The threshold is stored in mg/dL; MmolUtil supplies the value and unit in the user's
            // chosen measure for the per-minute format string.
            int threshold = (Integer) args[0];           
            return String.format(getString(R.string.dex_meter_entry_units_per_minute), 
                    MmolUtil.getLocalizedEgv(threshold), MmolUtil.getLocalizedEgvUnits());
            
        case 10: 
            int index = (Integer) args[0];   
            // The index must lie within m_thresholdValues; for example, with five values only
            // picker positions 0 to 4 are valid.
            return m_thresholdValues[index];   
            
        // Fills the notify-me dialog layout. Both unit labels get the same per-minute text, then
        // the number picker is set up with the threshold choices and the current threshold.
        case 11: 
            View view = (View) args[0];   
            TextView units = (TextView) view.findViewById(R.id.units);
            TextView empty = (TextView) view.findViewById(R.id.empty);
            
            String measurement = MmolUtil.getLocalizedEgvUnits();
            String formatString = getString(R.string.unit_of_measurement_per_minute);

            units.setText(String.format(formatString, measurement));
            empty.setText(String.format(formatString, measurement));

            AlertsNumberPickerUtil pickerUtil = new AlertsNumberPickerUtil();

            // In mmol mode both the choice list and the current threshold are converted from mg/dL
            // for display. The save step reads the picker value as an index into the mg/dL array,
            // so the stored threshold stays in mg/dL.
            if (MmolUtil.usesMmol()) {
                pickerUtil.configureMasterMmol(view, R.id.number_picker, 
                        MmolUtil.convertMgdlArrayToMmolArray(m_thresholdValues),
                        MmolUtil.convertMgdlToMmol(m_settings.getThreshold()));
            } else {
                pickerUtil.configureMaster(view, R.id.number_picker,
                        m_thresholdValues, m_settings.getThreshold(),
                        AlertsNumberPickerUtil.NumberSystem.Western);
            }
            break;  
            
        case 2: 
            view = (View) args[0];   
            SoundPickerHelper picker = new SoundPickerHelper(this);
            picker.setOnDismissListener(new RiseRateDialogListener(this));
            // Opens the sound chooser for the RateUpAlarm kind of this schedule, with the current
            // sound passed in.
            picker.show(AlertKind.RateUpAlarm,
                        m_alertScheduleIndex,
                        m_settings.getAlertSound());
            break;
            
        case 1: 
            view = (View) args[0];                
            DexDialogBuilder dialogBuilder = new DexDialogBuilder(this);
            // Builds the threshold dialog. RiseRateDialogListener handles its content layout, the
            // positive button gets ActivityClickListener with index 2, and the negative button
            // gets the shared RISE_RATE listener.
            dialogBuilder.setContentLayout(R.layout.dialog_alerts_notify_me, 
                    new RiseRateDialogListener(this))
            .setPositiveButton(getString(R.string.button_text_save), 
                    new ActivityClickListener(this, 2))
            .setNegativeButton(getString(R.string.button_text_cancel), 
                    IndexedClickListener.RISE_RATE)
            .setLoggingText(getString(R.string.dex_alerts_notify_me_above))
            .setTitle(getString(R.string.dex_alerts_notify_me_above))
            .show();
            break; 

        case 12: 
            UserAlertProperties.Builder builder = new UserAlertProperties.Builder(m_settings);
            // Finds the picker from the root of the clicked view's hierarchy rather than from the
            // view itself.
            View rootView = ((View) args[0]).getRootView();
            NumberPicker numberPicker = (NumberPicker) rootView.findViewById(R.id.number_picker);
            int thresholdValue = getAlertThresholdValue(numberPicker.getValue());
            m_settings = builder.setThreshold(thresholdValue).build();
            
            // Saving and then reloading makes the cells show the provider's stored state, not just
            // the local copy.
            saveSettings();
            loadSettings();        
            break;  

        case 14: 
            CompoundButton switchView = (CompoundButton) args[0];            
            boolean isChecked = (Boolean) args[1];            
            // Loads settings first when none are held, so the comparison below has a value to
            // compare against.
            if (m_settings == null) {
                loadSettings();
            }

            // Only a change from the stored flag is written, so setting the switch to the value
            // already stored causes no save.
            if (isChecked != m_settings.isEnabled()) {
                // The new flag is read from m_switchView's current state, not from the isChecked
                // argument.
                boolean isEnabled = m_switchView.isSwitchChecked();

                UserAlertProperties.Builder riseRateBuilder = new UserAlertProperties.Builder(m_settings);
                m_settings = riseRateBuilder.setIsEnabled(isEnabled).build();

                saveSettings();
                loadSettings();
            }
            break;

        case 15: 
            // Replaces m_settings with the provider's rise-rate entry for this schedule, then
            // pushes its enabled flag, formatted threshold and sound name into the three cells.
            m_settings = ActivitiesConnections.instance()
                    .getCGMProvider().getAlertSettings(m_alertScheduleIndex).getRiseRate();
            m_switchView.setSwitchChecked(m_settings.isEnabled());
            m_thresholdView.setEndText(formatThreshold(m_settings.getThreshold()));
            m_soundView.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));
            break;

        case 16:
            // Writes m_settings to the provider and then announces the update; cases 12 and 14
            // follow this with a reload.
            ActivitiesConnections.instance().getCGMProvider().updateAlertSettings(m_settings);
            SettingsUpdatedEventHandler.onSettingsUpdated();
            break;  

        case 33:
            Bundle savedInstanceState = (Bundle) args[0];            
            // super.onCreate has to run before setContentView, and the views must be bound before
            // the switch callback is attached.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_rise_rate_alert_settings);
            setupToolbar(R.string.rise_rate_alert);

            Intent intent = getIntent();
            // The extra's key is decoded at runtime.
            int seed = SeedGenerator.value();
            // The key mixes a fixed constant with the runtime seed, so the decoded extra name
            // depends on SeedGenerator.
            short key = (short) (~-3186 & seed | ~seed & ~0xc71);
            int[] chars = new int[""
                    .length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted by three times the key plus its position in the
                // string.
                chars[length] = codec.fromOffset(key + key + key + length + codec.toOffset(codePoint));
                // (length & 1) + (length | 1) equals length + 1 for any int; for example, 2 gives
                // 0 + 3 = 3 and 3 gives 1 + 3 = 4.
                length = (length & 1) + (length | 1);
            }
            // -1 is the default when the extra is missing, and the check below turns it into an
            // IllegalArgumentException before any view is bound.
            m_alertScheduleIndex = intent.getIntExtra(new String(chars, 0, length), -1);
            if (m_alertScheduleIndex == -1) {
                int firstHash;
                int secondHash;
                // The exception message is decoded with two keys derived from ClassHashes values.
                throw new IllegalArgumentException(ByteCodec.decode("",
                        (short) (((firstHash = ClassHashes.value()) | 0xffffc0ab) & (~firstHash | ~-16213)),
                        (short) (~-9192 & (secondHash = ClassHashes.value()) | ~secondHash & ~0x23e7)));
            }
            m_thresholdValues = getResources()
                    .getIntArray(R.array.rise_fall_rate_alert_mgdl_values);

            m_switchView = (DexListSwitchView) findViewById(R.id.id_rise_rate_alert_cell);
            m_thresholdView = (DexListNavView) findViewById(R.id.id_notify_me_above_cell);
            m_soundView = (DexListNavView) findViewById(R.id.id_sound_cell);

            // The shared switch listener receives this activity and index 2.
            m_switchView.setSwitchCallback(new AlertSettingsSwitchListener(this, 2));
            break; 

        case 34: 
            // Reloading on every resume keeps the cells in line with the provider's current state
            // whenever the screen returns.
            super.onResume();
            loadSettings();
            break;

        default:
            // The base class receives the already-reduced code, not the original op.
            return super.dispatch(code, args);
        }
        return null;
    }
    
    public static Object dispatchStatic(final int i, final Object... args) {
        // Unlike dispatch, codes that match nothing here return null instead of reaching a base
        // class.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
        case 4:
            ((RiseRateAlertSettingsActivity) args[0]).notifyMeAboveSecond((View) args[1]);
            break;
        case 5:
            RiseRateAlertSettingsActivity.notifyMeAboveThird((View) args[0]);
            break;
        case 6:
            ((RiseRateAlertSettingsActivity) args[0]).notifyMeAboveFirst((View) args[1]);
            break;
        case 7:
            ((RiseRateAlertSettingsActivity) args[0]).onSwitchChanged((CompoundButton) args[1],
                    (Boolean) args[2]);
            break;
        case 8:
            ((RiseRateAlertSettingsActivity) args[0]).loadSettings();
            break;
        case 13:
            View v = (View) args[0];
            break;
        default:
            return null;
        }
        return null;
    }

    /**
     * invoke goes to the instance dispatch, so a code meant only for dispatchStatic falls through
     * to the base class here.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
