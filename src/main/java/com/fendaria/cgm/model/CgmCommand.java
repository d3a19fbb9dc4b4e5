package com.fendaria.cgm.model;

import app.util.SystemClock2;

/**
 * A command queued for the transmitter (start or stop a sensor session, calibrate with a blood
 * glucose value), kept in the command queue table until it is sent.
 */
public class CgmCommand {
	public enum CommandType {
		StartSensor,
		StopSensor,
		Calibrate
	}

	public enum CommandState {
		Pending
	}

	@DatabaseColumn("record_id")
	@DatabasePrimaryKey
	public Integer m_recordID;

	@DatabaseColumn("command_type")
	public CommandType m_commandType;

	@DatabaseColumn("timestamp")
	public SystemClock2 m_timestamp;

	@DatabaseColumn("bg")
	public int m_bg;

	@DatabaseColumn("transmitter_id")
	public String m_transmitterId;

	@DatabaseColumn("sensor_code")
	public String m_sensorCode;

	@DatabaseColumn("state")
	public CommandState m_state;

	private CgmCommand() {
	}

	public CgmCommand(CommandType commandType, SystemClock2 timestamp, int bg, String transmitterId, String sensorCode) {
		m_commandType = commandType;
		m_timestamp = timestamp;
		m_bg = bg;
		m_transmitterId = transmitterId;
		m_sensorCode = sensorCode;
		m_state = CommandState.Pending;
	}

	public CommandType getCommandType() {
		return m_commandType;
	}

	public SystemClock2 getTimestamp() {
		return m_timestamp;
	}

	public int getBg() {
		return m_bg;
	}
}
