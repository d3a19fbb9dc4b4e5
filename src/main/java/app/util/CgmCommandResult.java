/*
 * Carries the outcome of one CGM command: the command, its request time, sensor stop time,
 * stop-session response code, raw response bytes and calibration type, plus a completion flag.
 * Values are set through the constructor or createComplete, then read through the getters or
 * through dispatch, which maps numeric ids to the same fields. The fields are also public and
 * mutable, so any holder can change them after construction.
 */
package app.util;

import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.enums.CalibrationType;
import com.fendaria.cgm.model.enums.SessionLogType;

public final class CgmCommandResult {
	/**
	 * Because these fields are public, callers can read or overwrite any value directly, and the
	 * getters add no checks or copies.
	 */
	public boolean m_isRequestComplete;
	public CgmCommand m_command;
	public TimeSyncPair m_requestTime;
	public ElapsedTime m_sensorStopTime;
	public SessionLogType m_stopSessionResponseCode;
	public byte[] m_rawResponse;
	public CalibrationType m_calibrationType;
	public CgmCommandResult(boolean isRequestComplete, CgmCommand command, TimeSyncPair requestTime, ElapsedTime sensorStopTime, SessionLogType stopSessionResponseCode, byte[] rawResponse, CalibrationType calibrationType) {
		this.m_isRequestComplete = isRequestComplete;
		this.m_command = command;
		this.m_requestTime = requestTime;
		this.m_sensorStopTime = sensorStopTime;
		this.m_stopSessionResponseCode = stopSessionResponseCode;
		this.m_rawResponse = rawResponse;
		this.m_calibrationType = calibrationType;
	}
    public boolean isRequestComplete() {
		return m_isRequestComplete;
    }
	public CgmCommand getCommand() {
		return m_command;
	}
	public TimeSyncPair getRequestTime() {
		return m_requestTime;
	}
	public ElapsedTime getSensorStopTime() {
		return m_sensorStopTime;
	}
	public SessionLogType getStopSessionResponseCode() {
		return m_stopSessionResponseCode;
	}
	/**
	 * Returns the stored array itself, so a caller who changes it also changes this result's
	 * bytes.
	 */
	public byte[] getRawResponse() {
		return m_rawResponse;
	}
	public CalibrationType getCalibrationType() {
		return m_calibrationType;
	}
	/**
	 * Always marks the result complete; an incomplete result can only be built through the
	 * constructor with false.
	 */
	public static CgmCommandResult createComplete(CgmCommand command, TimeSyncPair requestTime, ElapsedTime sensorStopTime, SessionLogType stopSessionResponseCode, byte[] rawResponse, CalibrationType calibrationType) {
		return new CgmCommandResult(true, command, requestTime, sensorStopTime, stopSessionResponseCode, rawResponse, calibrationType);
	}

	// Routes an encoded call id to the static factory.
	public static Object dispatchStatic(int method, Object... args) {
		// Case 9 repeats createComplete, taking its six arguments from args in the same order; any
		// other reduced id yields null.
		switch (method % (0xc90034ea ^ ConstantsHolder.getValue())) {
			case 9 -> {
				CgmCommand command = (CgmCommand) args[0];
				TimeSyncPair timeSyncPair = (TimeSyncPair) args[1];
				ElapsedTime elapsedTime = (ElapsedTime) args[2];
				SessionLogType sessionLogType = (SessionLogType) args[3];
				byte[] rawResponse = (byte[]) args[4];
				CalibrationType calibrationType = (CalibrationType) args[5];
				return new CgmCommandResult(true, command, timeSyncPair, elapsedTime, sessionLogType, rawResponse, calibrationType);
			}
			default -> {
				return null;
			}
		}
	}
	
	public Object dispatch(int method, Object... args) {
		// Ids that reduce to 1 through 7 each return one field, and case 7 boxes the completion
		// flag as a Boolean; all other ids return null.
		switch (method % (0xc90034ea ^ ConstantsHolder.getValue())) {
			case 1 -> {
				CalibrationType calibrationType = m_calibrationType;
				return calibrationType;
			}
			case 2 -> {
				CgmCommand command = m_command;
				return command;
			}
			case 3 -> {
				byte[] rawResponse = m_rawResponse;
				return rawResponse;
			}
			case 4 -> {
				TimeSyncPair timeSyncPair = m_requestTime;
				return timeSyncPair;
			}
			case 5 -> {
				ElapsedTime elapsedTime = m_sensorStopTime;
				return elapsedTime;
			}
			case 6 -> {
				SessionLogType sessionLogType = m_stopSessionResponseCode;
				return sessionLogType;
			}
			case 7 -> {
				boolean isRequestComplete = m_isRequestComplete;
				return isRequestComplete;
			}
			default -> {
				return null;
			}
		}
	}
}
