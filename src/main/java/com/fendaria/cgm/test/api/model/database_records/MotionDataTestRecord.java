/*
 * Holds one motion sample: record type, transmitter, motion time, step count, error code, three
 * activity counts and three timing values. toString renders the whole object as indented JSON for
 * display or logging.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MotionDataTestRecord {
	private Long m_recordID;
	public String m_recordType;
	public String m_transmitterID;
	public long m_motionTime;
	public int m_stepCount;
	public int m_errorCode;
	public int m_noActivity;
	public int m_lowActivity;
	public int m_highActivity;
	public long m_endTimeTicks;
	public long m_recordedTimeStamp;
	public long m_endReferenceTime;

    /**
     * No record id is taken here, so m_recordID keeps its default null.
     */
    public MotionDataTestRecord(
			String recordType,
			String transmitterID,
			long motionTime,
			int stepCount,
			int errorCode,
			int noActivity,
			int lowActivity,
			int highActivity,
			long endTimeTicks,
			long recordedTimeStamp,
			long endReferenceTime) {

		// Values are stored without checks; the three activity counts and the step count are not
		// compared to one another.
		m_recordType = recordType;
		m_transmitterID = transmitterID;
		m_motionTime = motionTime;
		m_stepCount = stepCount;
		m_errorCode = errorCode;
		m_noActivity = noActivity;
		m_lowActivity = lowActivity;
		m_highActivity = highActivity;
		m_endTimeTicks = endTimeTicks;
		m_recordedTimeStamp = recordedTimeStamp;
		m_endReferenceTime = endReferenceTime;
	}

	public String getRecordType() {
		return m_recordType;
	}

	public String getTransmitterId() {
		return m_transmitterID;
	}

	public long getMotionTime() {
		return m_motionTime;
	}

	public int getStepCount() {
		return m_stepCount;
	}

	public int getNoActivity() {
		return m_noActivity;
	}

	public int getLowActivity() {
		return m_lowActivity;
	}

	public int getHighActivity() {
		return m_highActivity;
	}

	public long getEndTimeTicks() {
		return m_endTimeTicks;
	}

	public long getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}

	public int getErrorCode() {
		return m_errorCode;
	}

	public long getendReferenceTime() {
		return m_endReferenceTime;
	}

	/**
	 * Builds a new pretty-printing Gson on every call. Gson serializes fields by reflection,
	 * private ones included, and by default leaves out fields whose value is null, so a null
	 * m_recordID or null strings do not appear in the output.
	 */
	@Override
	public String toString() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		return gson.toJson(this);
	}
}
