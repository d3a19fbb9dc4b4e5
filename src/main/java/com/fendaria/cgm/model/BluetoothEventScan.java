package com.fendaria.cgm.model;

import com.google.gson.annotations.SerializedName;

/**
 * The details of a scan for a transmitter: which transmitter, and at which address it is looked for.
 */
public class BluetoothEventScan {
    /** The transmitter identification. */
    @SerializedName("txId") private final TransmitterId m_transmitterId;

    /** The Bluetooth address scanned for. */
    @SerializedName("address") private final String m_address;

    public BluetoothEventScan(TransmitterId transmitterId, String address) {
        m_transmitterId = transmitterId;
        m_address = address;
    }
}
