/*
 * Holds one meter entry: its value and entry type, its recorded, system and transmitter
 * timestamps, and the transmitter id.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.fendaria.cgm.test.api.model.enums.TestMeterEntryType;

public class MeterRecord {
	public int m_recordID;
    public long m_recordedTimeStamp;
    public int m_meterValue;
    public TestMeterEntryType m_meterEntryType;
	public long m_systemTimeStamp;
	public long m_transmitterTimeStamp;
	public String m_transmitterID;

    /**
     * The constructor takes recorded time, value and type first, then the system and transmitter
     * timestamps and the transmitter id, and stores each as given.
     */
    public MeterRecord(int recordID, long recordedTimeStamp, int meterValue, TestMeterEntryType meterEntryType,
                       long systemTimeStamp, long transmitterTimeStamp, String transmitterID) {
        m_recordID = recordID;
    	m_recordedTimeStamp = recordedTimeStamp;
        m_meterValue = meterValue;
        m_meterEntryType = meterEntryType;
		m_systemTimeStamp = systemTimeStamp;
		m_transmitterTimeStamp = transmitterTimeStamp;
		m_transmitterID = transmitterID;
	}

	public int getRecordID() {
		return m_recordID;
	}

	public long getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}

	public int getMeterValue() {
		return m_meterValue;
	}
	
	public TestMeterEntryType getMeterEntryType() {
		return m_meterEntryType;
	}

	public long getSystemTimeStamp() {
		return m_systemTimeStamp;
	}

	public long getTransmitterTimeStamp() {
		return m_transmitterTimeStamp;
	}

	public String getTransmitterID() {
		return m_transmitterID;
	}
}
