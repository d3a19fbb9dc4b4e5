/*
 * Sets up two NumberPickers, a master and a slave, where the master's value decides whether the
 * slave can be used. Each picker shows its values through a format string rebuilt from an encoded
 * literal. When the master sits on m_masterMaxValue, the slave is disabled and cut down to one
 * index. configureMaster must run before configureSlave, because the slave's starting state reads
 * m_masterPickerValue.
 */
package com.fendaria.cgm.activities.event_entry;

import android.view.View;
import android.widget.NumberPicker;

import java.util.Locale;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.SecureRandomSource2;

public class EventsNumberPickerUtil {

    /**
     * This is set by configureSlave. While it is false, master changes never touch the slave, so
     * m_slavePicker is never used before it has been set.
     */
    public boolean m_limitedSlave = false;
    public int m_masterPickerValue = 0;
    public int m_masterMaxValue = 0;
    public NumberPicker m_slavePicker;
    public int[] m_slaveValues;

    public EventsNumberPickerUtil() { }

    public void configureMaster(View rootView, int pickerResourceId, int[] values, int masterDefaultIndex) {
        m_masterPickerValue = masterDefaultIndex;
        NumberPicker masterPicker = rootView.findViewById(pickerResourceId);
        masterPicker.setMinValue(0);
        masterPicker.setMaxValue(values.length - 1);
        String[] stringValues = new String[values.length];
        // masterDefaultIndex is matched against the entries of values, so it names a value rather
        // than a position. It is used as a position only when no entry equals it. For example,
        // values {5,10,15} with default 10 gives index 1.
        int displayIndex = masterDefaultIndex;
        for (int i = 0; i < values.length; i++) {
            // decode the display format
            short offset = (short) (ClassHashes.get() ^ 0xffff83af);
            short shift = (short) (ClassHashes.get() ^ 0xfffffb61);
            int[] formatChars = new int["\u001b[".length()];
            CodePointIterator iterator = new CodePointIterator("\u001b[");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                formatChars[length] = codec.encode(decoded - (offset + length) - shift);
                length++;
            }
            stringValues[i] = String.format(Locale.getDefault(), new String(formatChars, 0, length), values[i]);
            if(values[i] == m_masterPickerValue) displayIndex = i;
        }

        masterPicker.setDisplayedValues(stringValues);
        masterPicker.setWrapSelectorWheel(false);
        masterPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        masterPicker.setValue(displayIndex);
        masterPicker.setOnValueChangedListener(new NumberPickerChangeListener(this, values));
    }

    public static void onMasterValueChanged(EventsNumberPickerUtil pickerUtil, int[] values, NumberPicker picker, int oldVal, int newVal) {
        // newVal is a picker index, so it is mapped back through values before being compared with
        // m_masterMaxValue.
        pickerUtil.m_masterPickerValue = values[newVal];
        if(pickerUtil.m_limitedSlave == true) {
            if(pickerUtil.m_masterPickerValue == pickerUtil.m_masterMaxValue) pickerUtil.configureSlavePicker(false);
            else pickerUtil.configureSlavePicker(true);
        }
    }

    public void configureSlave(View rootView, int pickerResourceId, int[] values, Boolean changeMaxValue, int masterMaxValue, int slavePickerDefaultValue) {
        // A default of 75 becomes 15, and defaults under 60 are kept as given. Only the match in
        // the loop uses the wrapped value; if nothing matches, the raw default is used as the
        // index.
        int slaveDefaultValue = slavePickerDefaultValue >= 60 ? slavePickerDefaultValue % 60 : slavePickerDefaultValue;
        m_limitedSlave = changeMaxValue;
        m_masterMaxValue = masterMaxValue;
        m_slaveValues = values;
        m_slavePicker = rootView.findViewById(pickerResourceId);
        m_slavePicker.setMinValue(0);
        m_slavePicker.setMaxValue(m_slaveValues.length - 1);
        String[] stringValues = new String[m_slaveValues.length];
        int displayIndex = slavePickerDefaultValue;
        for (int i = 0; i < m_slaveValues.length; i++) {
            // decode the display format
            short offset = (short) (SecureRandomSource2.get() ^ 0x3b8a);
            short shift = (short) (SecureRandomSource2.get() ^ 0x5071);
            int[] formatChars = new int["\u0010N".length()];
            CodePointIterator iterator = new CodePointIterator("\u0010N");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                formatChars[length] = codec.encode(offset + length + decoded + shift);
                length++;
            }
            stringValues[i] = String.format(Locale.getDefault(), new String(formatChars, 0, length), m_slaveValues[i]);
            if(m_slaveValues[i] == slaveDefaultValue) {
                if(m_masterPickerValue == m_masterMaxValue) configureSlavePicker(false);
                displayIndex = i;
            }
        }
        m_slavePicker.setValue(displayIndex);
        m_slavePicker.setDisplayedValues(stringValues);
        m_slavePicker.setWrapSelectorWheel(false);
        m_slavePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // This runs after the loop, so the slave's enabled state and range follow the master's
        // current value whatever changeMaxValue was and whether or not a default matched.
        if(m_masterPickerValue == m_masterMaxValue) {
            m_slavePicker.setEnabled(false);
            m_slavePicker.setMaxValue(0);
        }
        else {
            m_slavePicker.setEnabled(true);
            m_slavePicker.setMaxValue(m_slaveValues.length - 1);
        }
    }

    private void configureSlavePicker(boolean turnONandSeedValues) {
        // toggleState is read before setEnabled, so it reflects the earlier state. As a result,
        // the reset below also runs when an already disabled picker stays disabled.
        boolean isCurrentlyOnState = m_slavePicker.isEnabled();
        boolean toggleState = !isCurrentlyOnState;
        m_slavePicker.setEnabled(turnONandSeedValues);
        // When the slave is off, its range holds one entry, so only index 0 can be shown.
        if(turnONandSeedValues == true) m_slavePicker.setMaxValue(m_slaveValues.length - 1);
        else m_slavePicker.setMaxValue(0);
        m_slavePicker.setWrapSelectorWheel(false);
        m_slavePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // a picker that was disabled is moved off and back to the first index
        if(toggleState) {
            m_slavePicker.setValue(1);
            m_slavePicker.setValue(0);
        }
    }
}
