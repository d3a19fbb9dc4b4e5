/*
 * Holds one glucose reading with its timestamps, transmitter and session identity, value,
 * prediction, trend and flags. The nested comparator lets collections of these records be sorted
 * by system time.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.fendaria.cgm.test.api.model.enums.TestAlgorithmState;

import java.util.Comparator;

public class GlucoseRecord {
	public int m_recordID;
    public long m_recordedTimeStamp;
    public long m_systemTimeStamp;
	public long m_transmitterTimeStamp;
	public String m_transmitterID;
	public long m_sessionSignature;
	public long m_sequenceNumber;
	public int m_glucoseValue;
	public int m_predictedGlucoseValue;
	public double m_trendRate;
	public TestAlgorithmState m_algorithmState;
	public boolean m_isDisplayOnly;
	public boolean m_isImmediateMatch;
	public boolean m_wasBackfilled;

	/**
	 * Each argument goes straight into its field; the parameter wasBackFilled sets
	 * m_wasBackfilled.
	 */
	public GlucoseRecord(int recordID, long recordedTimeStamp, long systemTimeStamp, long transmitterTimeStamp, String transmitterID, long sessionSignature, long sequenceNumber, int glucoseValue,
						int predictedGlucoseValue, double trendRate, TestAlgorithmState algorithmState, boolean isDisplayOnly, boolean isImmediateMatch, boolean wasBackFilled) {
		m_recordID = recordID;
		m_recordedTimeStamp = recordedTimeStamp;
		m_systemTimeStamp = systemTimeStamp;
		m_transmitterTimeStamp = transmitterTimeStamp;
		m_transmitterID = transmitterID;
		m_sessionSignature = sessionSignature;
		m_sequenceNumber = sequenceNumber;
		m_glucoseValue = glucoseValue;
		m_predictedGlucoseValue = predictedGlucoseValue;
		m_trendRate = trendRate;
		m_algorithmState = algorithmState;
		m_isDisplayOnly = isDisplayOnly;
		m_isImmediateMatch = isImmediateMatch;
		m_wasBackfilled = wasBackFilled;
	}

	public int getRecordID() {
		return m_recordID;
	}

	public String getTransmitterID() { 
		return m_transmitterID;
	} 

	public long getSystemTimestamp() {
		return m_systemTimeStamp;
	}

	public long getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}  
 
	public long getTransmitterTimeStamp() { 
		return m_transmitterTimeStamp;
	} 

	public int getGlucoseValue() {
		return m_glucoseValue;
	}

	public int getPredictedGlucoseValue() {
		return m_predictedGlucoseValue;
	}

	public double getTrendRate() {
		return m_trendRate;
	}

	public TestAlgorithmState getAlgorithmState() {
		return m_algorithmState;
	}
	
	public boolean wasBackfilled() {
		return m_wasBackfilled;
	}

	public long getSessionSignature() {
		return m_sessionSignature;
	}

	public long getSequenceNumber() {
		return m_sequenceNumber;
	}

	public boolean isDisplayOnly() {
		return m_isDisplayOnly;
	}
	
	public boolean isImmediateMatch() {
		return m_isImmediateMatch;
	}

	/**
	 * Static, so it can be created without a GlucoseRecord instance and shared across sorts.
	 */
	public final static class SystemTimeComparator implements Comparator<GlucoseRecord> {

		/**
		 * Uses Long.compare, which avoids the overflow that subtracting two long timestamps could
		 * cause. For example, 1000 and 2000 give a negative result, so record1 sorts first; equal
		 * times give 0, and a stable sort such as List.sort keeps their prior order.
		 */
		public int compare(GlucoseRecord record1, GlucoseRecord record2) {
			return Long.compare(record1.getSystemTimestamp(), record2.getSystemTimestamp());
		}
	}
}
