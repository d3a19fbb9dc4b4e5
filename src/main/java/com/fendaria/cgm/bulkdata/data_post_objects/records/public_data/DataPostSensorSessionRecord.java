/*
 * Builds a postable view of one sensor session: transmitter identity and time, the session state
 * and calibration type, and fixed-unit lengths in seconds. Recorded time is stored twice from the
 * same seconds, as local time for display and as Zulu time for the system field. The session id is
 * assembled last, from the transmitter id and a signature text that comes from dispatchSession.
 * dispatchSession reduces its number to a selector, handles selectors 2 and 6 and passes the rest
 * to the superclass.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostTransmittedRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.SensorSession;
import com.fendaria.cgm.model.enums.SensorCalibrationState;

import java.util.concurrent.TimeUnit;

import app.util.BinaryUtils;
import app.util.ClassHashes;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.ElapsedTime;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;

public class DataPostSensorSessionRecord extends DataPostTransmittedRecord {

	private String RecordVersion;
	public String RecordedDisplayTime;
	private String RecordedSystemTime;

	private String SessionState;

	private long SensorSessionLength;
	private long SensorWarmupLength;
	private SensorCalibrationState SessionCalibrationType;

	private String SessionId;

	public DataPostSensorSessionRecord(SensorSession session, long sensorSessionDays) {
		short firstKey = (short) (SecureRandomSource2.value() ^ 0x724b);
		short secondKey = (short) (SecureRandomSource2.value() ^ 0xec1);
		this.RecordVersion = CompatUtils.decode("", firstKey, secondKey);
		this.RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(session.getRecordedSystemTime().getTimeInSeconds());
		this.RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(session.getRecordedSystemTime().getTimeInSeconds());
		// TransmitterId is not declared here, so it is inherited. It must be set before SessionId
		// is built from it at the end of the constructor.
		this.TransmitterId = session.getTransmitterID().toString();
		this.setTransmitterTime(session.getTransmitterTimeStamp().getTimeInSeconds());

		this.SessionState = session.getLogType().getSessionLogType();
		// Days become seconds, so 10 days gives 864000. The warmup length below is always 2 hours,
		// 7200 seconds.
		this.SensorSessionLength = TimeUnit.DAYS.toSeconds(sensorSessionDays);
		this.SensorWarmupLength = TimeUnit.HOURS.toSeconds(2L);
		this.SessionCalibrationType = session.getSensorCalibrationState();
		// SessionId joins the transmitter id, a decoded separator and the signature text from
		// getSessionSignature, in that order.
		this.SessionId = this.TransmitterId + CompatUtils.decodeWithKey("", (short) (ConstantSourceF.value() ^ 0x3740)) + getSessionSignature(session);
	}

	private String getSessionSignature(SensorSession session) {
		return (String)dispatchSession(424886, session);
	}

	private Object dispatchSession(int i, Object... objArr) {
		int selector = i % (0xc90034ea ^ SeedCipherState.value());
		switch (selector) {
			case 2:
				return this.RecordedDisplayTime;
			
			case 6:
				SensorSession sensorSession = (SensorSession) objArr[0];
				// A signature that maps to ElapsedTime.Unknown yields a decoded fallback string.
				// Any other signature yields the ElapsedTime's own text.
				if (new ElapsedTime(sensorSession.getSessionSignature()).equals(ElapsedTime.Unknown)) {
					return BinaryUtils.decode("", (short) (ClassHashes.value() ^ -9896));
				}
		
				return new ElapsedTime(sensorSession.getSessionSignature()).toString();
			
			default:
				// Selectors with no case here go to the superclass dispatch.
				return super.dispatch(selector, objArr);
		}
	}

	@Override
	public String getRecordedDisplayTime() {
		return (String)dispatchSession(308040);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchSession(i, objArr);
	}
}
