package com.fendaria.cgm.model;

import com.google.gson.annotations.SerializedName;

/**
 * The details of a failed scan for a transmitter.
 */
public class BluetoothEventScanError {
    /** The cause of the failure. */
    @SerializedName("error") private final String m_error;

    public BluetoothEventScanError(String error) {
        m_error = error;
    }
}
