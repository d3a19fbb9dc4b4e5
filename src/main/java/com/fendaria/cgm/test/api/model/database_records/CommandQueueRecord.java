/*
 * Carries one queued command: its type, time, bg value, transmitter, sensor code and state. The M0
 * and Mf getters derive their values from the sensor code each time they are called.
 */
package com.fendaria.cgm.test.api.model.database_records;

import com.fendaria.cgm.test.api.model.enums.TestCommandState;
import com.fendaria.cgm.test.api.model.enums.TestCommandType;

import app.util.MinMaxLookup;

public class CommandQueueRecord {
	/**
	 * Boxed here although the constructor takes an int; if this public field is later set to null,
	 * getRecordID throws NullPointerException when it unboxes.
	 */
	public Integer m_recordID;
	public TestCommandType m_commandType;
	public long m_timestamp;
	public int m_bg;
	public String m_transmitterId;
	public String m_sensorCode;
	public TestCommandState m_state;

	public CommandQueueRecord(int recordId, TestCommandType commandType, long timestamp, int bg, String transmitterId, String sensorCode, TestCommandState state) {
		m_recordID = recordId;
		m_commandType = commandType;
		m_timestamp = timestamp;
		m_bg = bg;
		m_transmitterId = transmitterId;
		m_sensorCode = sensorCode;
		m_state = state;
	}

	public int getRecordID() {
		return m_recordID;
	}

	public TestCommandType getCommandType() {
		return m_commandType;
	}

	public long getTimestamp() {
		return m_timestamp;
	}

	public int getBg() {
		return m_bg;
	}

	public String getTransmitterId() {
		return m_transmitterId;
	}

	public String getSensorCode() {
		return m_sensorCode;
	}
	
	/**
	 * Creates a new MinMaxLookup from the sensor code on every call and caches nothing, so a later
	 * change to m_sensorCode shows up on the next call.
	 */
	public int getM0() {
		return new MinMaxLookup(m_sensorCode).getM0();
	}
	
	/**
	 * Uses its own MinMaxLookup instance, separate from the one getM0 creates.
	 */
	public int getMf() {
		return new MinMaxLookup(m_sensorCode).getMf();
	}

	public TestCommandState getState() {
		return m_state;
	}
}
