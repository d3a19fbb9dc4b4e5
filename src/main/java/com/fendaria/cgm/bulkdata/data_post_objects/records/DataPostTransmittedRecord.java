/*
 * Base for uploaded records tied to a transmitter, holding its id and time and joining them into a
 * lookup key.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records;

import app.util.ConstantSourceF;
import app.util.CryptoUtils;

public abstract class DataPostTransmittedRecord
        extends DataPostRecord {
    public long TransmitterTime;
    public String TransmitterId;

    /**
     * The key is TransmitterId, then a separator string produced by CryptoUtils.decode, then
     * TransmitterTime; a null id appears as the text "null".
     */
    public String getKey() {
        int key = ConstantSourceF.value();
        return TransmitterId + CryptoUtils.decode("\u0016", (short) ((key | 0x3089) & (~key | ~12425)),
                (short) (ConstantSourceF.value() ^ 0x594d)) + TransmitterTime;
    }

    protected void setTransmitterTime(long transmitterTime) {
        TransmitterTime = transmitterTime;
    }
}
