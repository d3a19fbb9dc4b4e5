/*
 * Stores meter records: one write, a range read between two clock values compared on the column
 * MeterQueryOptions picks, and a read of the latest record.
 */
package app.util;

import com.fendaria.cgm.model.Meter;

import java.util.List;

public interface MeterStore {
    void createMeterRecord(Meter meter);

    List<Meter> readMeterRecords(SystemClock2 from, SystemClock2 to, MeterQueryOptions meterQueryOptions);

    Meter readLatestMeterRecord();
}
