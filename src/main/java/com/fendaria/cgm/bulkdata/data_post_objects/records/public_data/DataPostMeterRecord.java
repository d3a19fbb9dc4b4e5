/*
 * Converts one Meter entry into a record for bulk data posting, storing its recorded and meter
 * times as both local and Zulu ISO 8601 strings. It also holds the transmitter id, the transmitter
 * time, the meter value and the entry type as text. All fields are set once, in the constructor.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostTransmittedRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.Meter;

public class DataPostMeterRecord extends DataPostTransmittedRecord {

    public String RecordedDisplayTime;

    private String RecordedSystemTime;

    public String MeterDisplayTime;

    public String MeterSystemTime;

    private int Value;

    private String EntryType;

    public DataPostMeterRecord(Meter meter) {
        RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(meter.getRecordedTimeStamp().getTimeInSeconds());
        RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(meter.getRecordedTimeStamp().getTimeInSeconds());

        // Meter times come from the meter's own time stamp, separate from the recorded time stamp
        // used above.
        setMeterTime(meter.getMeterTimeStamp().getTimeInSeconds());

        TransmitterId = meter.getTransmitterID().toString();

        setTransmitterTime(meter.getTransmitterTimeStamp().getTimeInSeconds());

        Value = meter.getMeterValue();

        // The entry type is posted in its string form, not as the enum value.
        EntryType = meter.getMeterEntryType().getStringifiedMeterEntryType();
    }

    /**
     * Converts one instant twice, so MeterSystemTime and MeterDisplayTime always name the same
     * moment.
     */
    private void setMeterTime(long timeInSeconds) {
        MeterSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(timeInSeconds);
        MeterDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(timeInSeconds);
    }

    @Override
    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }

}
