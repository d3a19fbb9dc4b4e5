/*
 * Saves transmitter info records, reads back the latest one, and dispatches calls by code.
 */
package app.util;

import com.fendaria.cgm.model.TransmitterInfo;

public interface TransmitterInfoStore {
    void createTransmitterInfoRecord(TransmitterInfo transmitterInfo);

    TransmitterInfo readLatestTransmitterInfoRecord();

    Object dispatch(int code, Object... args);
}
