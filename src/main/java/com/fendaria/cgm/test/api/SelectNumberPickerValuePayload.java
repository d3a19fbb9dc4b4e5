/*
 * Names a number picker by its integer index and gives the value to select as a string. Neither
 * the index range nor the string is validated here.
 */
package com.fendaria.cgm.test.api;

public class SelectNumberPickerValuePayload {

    public int m_numberPickerIndex;
    public String m_valueToSelect;

    public SelectNumberPickerValuePayload(int numberPickerIndex, String valueToSelect) {
        m_numberPickerIndex = numberPickerIndex;
        m_valueToSelect = valueToSelect;
    }

    public int getNumberPickerIndex() {
        return m_numberPickerIndex;
    }

    public String getValueToSelect() {
        return m_valueToSelect;
    }
}
