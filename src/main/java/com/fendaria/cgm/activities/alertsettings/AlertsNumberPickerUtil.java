package com.fendaria.cgm.activities.alertsettings;

import android.view.View;
import android.widget.NumberPicker;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Fills the number pickers of the alert dialogs. A master picker chooses among its values; a
 * slave picker (minutes beside hours) may have an alternate picker in the same place that takes
 * over once the master is past its first value, and at the master's last value only the first
 * slaveCountAtMasterMax slave values may be chosen.
 */
public final class AlertsNumberPickerUtil {

    /** How the values are written: in the user's locale, or always with Western digits. */
    public enum NumberSystem {
        Default,
        Western
    }

    public NumberPicker m_masterPicker;
    public NumberPicker m_slavePicker;
    public NumberPicker m_alternateSlavePicker;
    public int[] m_masterValues;

    public AlertsNumberPickerUtil() {
    }

    public NumberPicker configureMaster(View root, int pickerId, int[] values, int currentValue, NumberSystem numberSystem) {
        Locale locale = numberSystem == NumberSystem.Western ? Locale.US : Locale.getDefault();
        NumberFormat format = NumberFormat.getIntegerInstance(locale);
        format.setGroupingUsed(false);
        m_masterValues = values;
        String[] displayed = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            displayed[i] = format.format(values[i]);
        }
        return setUpMaster(root, pickerId, displayed, indexOfClosest(values, currentValue));
    }

    public NumberPicker configureMasterMmol(View root, int pickerId, float[] values, float currentValue) {
        String[] displayed = new String[values.length];
        int index = 0;
        for (int i = 0; i < values.length; i++) {
            displayed[i] = String.format(Locale.getDefault(), "%.1f", values[i]);
            if (Math.abs(values[i] - currentValue) < Math.abs(values[index] - currentValue)) {
                index = i;
            }
        }
        return setUpMaster(root, pickerId, displayed, index);
    }

    private NumberPicker setUpMaster(View root, int pickerId, String[] displayed, int index) {
        NumberPicker picker = (NumberPicker) root.findViewById(pickerId);
        fill(picker, displayed, displayed.length - 1);
        picker.setValue(index);
        m_masterPicker = picker;
        return picker;
    }

    /**
     * Sets up the slave picker (and its alternate) after the master.
     *
     * @param useAlternate         whether the alternate picker replaces the slave once the master is past its first value
     * @param masterMaxValue       the master value at which the slave is limited
     * @param currentValue         the slave value to select
     * @param slaveCountAtMasterMax how many slave values remain at masterMaxValue
     */
    public void configureSlave(View root, int slaveId, int alternateSlaveId, int[] values, boolean useAlternate,
            int masterMaxValue, int currentValue, int slaveCountAtMasterMax, int[] alternateValues) {
        m_slavePicker = (NumberPicker) root.findViewById(slaveId);
        fill(m_slavePicker, toStrings(values), values.length - 1);
        m_slavePicker.setValue(indexOfClosest(values, currentValue));
        m_slavePicker.setOnValueChangedListener(new AlertsPickerListener(this, 0));

        m_alternateSlavePicker = useAlternate ? (NumberPicker) root.findViewById(alternateSlaveId) : null;
        if (m_alternateSlavePicker != null) {
            fill(m_alternateSlavePicker, toStrings(alternateValues), alternateValues.length - 1);
            m_alternateSlavePicker.setValue(indexOfClosest(alternateValues, currentValue));
            m_alternateSlavePicker.setOnValueChangedListener(new AlertsPickerListener(this, 0));
        }

        // the index of the master's limiting value and the count of slave values it leaves
        int masterMaxIndex = m_masterPicker.getMaxValue();
        if (m_masterValues != null) {
            masterMaxIndex = indexOfClosest(m_masterValues, masterMaxValue);
        }
        int[] indices = new int[] { masterMaxIndex, slaveCountAtMasterMax };
        m_masterPicker.setOnValueChangedListener(new AlertsPickerRangeListener(this, indices));
        applyRange(indices, m_masterPicker.getValue());
    }

    private static String[] toStrings(int[] values) {
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = String.valueOf(values[i]);
        }
        return strings;
    }

    private static void fill(NumberPicker picker, String[] displayed, int maxValue) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(maxValue);
        picker.setDisplayedValues(displayed);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    private static int indexOfClosest(int[] values, int value) {
        int index = 0;
        for (int i = 0; i < values.length; i++) {
            if (Math.abs(values[i] - value) < Math.abs(values[index] - value)) {
                index = i;
            }
        }
        return index;
    }

    /** Shows the slave or its alternate for this master index and limits it at the master's last value. */
    private void applyRange(int[] indices, int masterIndex) {
        NumberPicker shown = m_slavePicker;
        if (m_alternateSlavePicker != null) {
            boolean alternate = masterIndex > 0;
            shown = alternate ? m_alternateSlavePicker : m_slavePicker;
            m_slavePicker.setVisibility(alternate ? View.GONE : View.VISIBLE);
            m_alternateSlavePicker.setVisibility(alternate ? View.VISIBLE : View.GONE);
        }
        if (masterIndex == indices[0]) {
            shown.setValue(Math.min(shown.getValue(), indices[1] - 1));
            shown.setMaxValue(indices[1] - 1);
        } else {
            shown.setMaxValue(shown.getDisplayedValues().length - 1);
        }
    }

    /**
     * A slave picker moved: its twin follows to the same value, so that the value stays when the
     * master switches between them.
     */
    public static void onPickerStep(AlertsNumberPickerUtil util, NumberPicker picker, int oldValue, int newValue) {
        NumberPicker twin = picker == util.m_slavePicker ? util.m_alternateSlavePicker : util.m_slavePicker;
        if (twin == null) {
            return;
        }
        String value = picker.getDisplayedValues()[newValue];
        String[] twinValues = twin.getDisplayedValues();
        for (int i = 0; i <= twin.getMaxValue(); i++) {
            if (twinValues[i].equals(value)) {
                twin.setValue(i);
                return;
            }
        }
    }

    /** A master with no slave beside it: nothing depends on its value until the dialog is saved. */
    public static void onPickerValue(AlertsNumberPickerUtil util, NumberPicker picker, int oldValue, int newValue) {
    }

    /** The master picker moved with a slave beside it. */
    public static void onPickerRangeChanged(AlertsNumberPickerUtil util, int[] indices, NumberPicker picker, int oldValue, int newValue) {
        util.applyRange(indices, newValue);
    }
}
