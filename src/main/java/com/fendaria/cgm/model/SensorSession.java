/*
 * Holds one sensor-session log entry as a database row, built by one of two constructors: one for
 * events with no transmitter timing, which stores ElapsedTime.Unknown and the stopped signature,
 * and one that copies the times from a TimeSyncPair. Equality and hashing use the same six fields
 * and leave out the record ID and the recorded time stamp, so two entries logged at different
 * moments for the same session event compare equal. The session start time serves as the session
 * signature and can be turned back into sync-time form.
 */
package com.fendaria.cgm.model;

import android.support.v4.media.a;

import com.fendaria.cgm.model.enums.SensorCalibrationState;
import com.fendaria.cgm.model.enums.SessionLogType;

import app.util.BinaryUtils;
import app.util.CodecKt;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.ElapsedTime;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecryptor;
import app.util.SystemClock2;
import app.util.TimeSyncPair;

public class SensorSession
{
	/**
	 * Marks an entry with no running session; it is the all-ones 32-bit value held in a long, so
	 * it stays positive.
	 */
	public static final long SessionStoppedSignature = 0xFFFFFFFFL;

	@DatabasePrimaryKey
	@DatabaseColumn("record_id")
	public Integer m_recordID;
	@DatabaseColumn("transmitter_id")
	public TransmitterId m_transmitterID;
	@DatabaseColumn("system_time_stamp")
	public SystemClock2 m_systemTimeStamp;
	@DatabaseColumn("transmitter_time_stamp")
	public ElapsedTime m_transmitterTimeStamp;
	@DatabaseColumn("transmitter_session_start_time")
	public long m_transmitterSessionStartTime;
	@DatabaseColumn("log_type")
	public SessionLogType m_logType;
	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;
	@DatabaseColumn("cal_type")
	public SensorCalibrationState m_calState;

	/**
	 * Leaves every field at its default, so m_transmitterSessionStartTime is 0 here, not
	 * SessionStoppedSignature.
	 */
	private SensorSession()
	{
	}

	public SensorSession(TransmitterId transmitterID, SystemClock2 systemTimeStamp, SessionLogType logType, SensorCalibrationState calState)
	{
		m_transmitterID = transmitterID;
		m_systemTimeStamp = systemTimeStamp;
		m_transmitterTimeStamp = ElapsedTime.Unknown;
		// Entries made without transmitter timing always carry the stopped signature instead of a
		// start time.
		m_transmitterSessionStartTime = SessionStoppedSignature;
		m_logType = logType;
		// The recorded time is the moment the object is built, independent of the event time
		// passed in.
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		m_calState = calState;
	}

	public SensorSession(TransmitterId transmitterID, TimeSyncPair sessionTicks, ElapsedTime sessionStartTime, SessionLogType logType, SensorCalibrationState calState)
	{
		m_transmitterID = transmitterID;
		m_systemTimeStamp = sessionTicks.getSystemTime();
		m_transmitterTimeStamp = sessionTicks.getTransmitterTime();
		// The signature is stored as whole seconds, so finer precision in sessionStartTime is
		// dropped.
		m_transmitterSessionStartTime = sessionStartTime.getTimeInSeconds();
		m_logType = logType;
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		m_calState = calState;
	}

	public SessionLogType getLogType()
	{
		return m_logType;
	}
	
	public int getRecordID()
	{
		// Unboxes m_recordID, so this throws NullPointerException while the ID is still null, as
		// it is after either public constructor.
		return m_recordID;
	}
	
	public SystemClock2 getRecordedSystemTime()
	{
		return m_recordedTimeStamp;
	}
	
	public SensorCalibrationState getSensorCalibrationState()
	{
		return m_calState;
	}
	
	public long getSessionSignature()
	{
		return m_transmitterSessionStartTime;
	}

	public TimeSyncPair getSessionSignatureAsSyncTime()
	{
		// Rebuilds the pair from the stored system and transmitter times and passes the stored
		// start seconds back as an ElapsedTime.
		return TimeSyncPair.create(new TimeSyncPair(m_systemTimeStamp, m_transmitterTimeStamp), new ElapsedTime(m_transmitterSessionStartTime));
	}

	public SystemClock2 getSystemTimeStamp()
	{
		return m_systemTimeStamp;
	}

	public TransmitterId getTransmitterID()
	{
		return m_transmitterID;
	}

	public ElapsedTime getTransmitterTimeStamp()
	{
		return m_transmitterTimeStamp;
	}

	/**
	 * Only these three log types count as started; every other type, including any added later,
	 * yields false.
	 */
	public boolean isSessionStarted()
	{
		boolean started = false;
		
		switch (m_logType)
		{
		case CGMSessionStartedOnDisplay:
		case CGMSessionStartedOnTxFromThisDisplay:
		case CGMSessionJoinedOnTx:
			started = true;
			break;
		default:
			break;
		}
		return started;
	}

	@Override
	public boolean equals(Object o)
	{
		boolean result;

		if (this == o)
		{
			result = true;
		}
		else if (o == null || getClass() != o.getClass())
		{
			result = false;
		}
		else
		{
			SensorSession that = (SensorSession)o;

			// Compares the cheap primitive and enum fields first; the object fields are null-safe,
			// so two nulls count as equal.
			if (m_transmitterSessionStartTime != that.m_transmitterSessionStartTime)
			{
				result = false;
			}
			else if (m_logType != that.m_logType)
			{
				result = false;
			}
			else
			{
				if (!(m_systemTimeStamp != null ? m_systemTimeStamp.equals(that.m_systemTimeStamp) : that.m_systemTimeStamp == null))
				{
					result = false;
				}
				else if (!(m_transmitterID != null ? m_transmitterID.equals(that.m_transmitterID) : that.m_transmitterID == null))
				{
					result = false;
				}
				else if (!(m_transmitterTimeStamp != null ? m_transmitterTimeStamp.equals(that.m_transmitterTimeStamp) : that.m_transmitterTimeStamp == null))
				{
					result = false;
				}
				else
				{
					// Enum constants are singletons, so identity comparison is enough here.
					result = m_calState == that.m_calState;
				}
			}
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		int result = m_transmitterID != null ? m_transmitterID.hashCode() : 0;
		result = 31 * result + (m_systemTimeStamp != null ? m_systemTimeStamp.hashCode() : 0);
		result = 31 * result + (m_transmitterTimeStamp != null ? m_transmitterTimeStamp.hashCode() : 0);
		// Folds the long into an int by XORing its high and low halves; for the stopped signature
		// 0xFFFFFFFF the high half is 0 and the result casts to -1.
		result = 31 * result + (int)(m_transmitterSessionStartTime ^ (m_transmitterSessionStartTime >>> 32));
		result = 31 * result + (m_logType != null ? m_logType.hashCode() : 0);
		result = 31 * result + (m_calState != null ? m_calState.hashCode() : 0);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		// The field labels are kept encoded and decoded on every call.
		short prefixKey = (short)(NumberSource.value() ^ 0xffffc637);
		// Each label is rebuilt character by character from a key, and here also an offset,
		// derived from a runtime value.
		short prefixOffset = (short)(NumberSource.value() ^ 0xffffa201);
		// Sized to the source's char count; a string never has more code points than chars, so the
		// array always fits.
		int[] prefixChars = new int["".length()];
		CodePointIterator prefixIterator = new CodePointIterator("");
		int prefixLength = 0;
		while (prefixIterator.hasNext())
		{
			int codePoint = prefixIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Subtracts the key plus the character's index and then the offset from each code
			// point.
			prefixChars[prefixLength] = codec.fromInt(codec.toInt(codePoint) - (prefixKey + prefixLength) - prefixOffset);
			prefixLength++;
		}
		// Appends each label followed by its field value, in the order transmitter ID, system
		// time, transmitter time, session start, log type, recorded time, record ID and
		// calibration state.
		StringBuilder builder = a.w(new String(prefixChars, 0, prefixLength)).append(m_transmitterID);

		short systemTimeKey = (short)(ClassHashes.value() ^ 0xffffd39b);
		int systemTimeSeed = ClassHashes.value();
		builder.append(BinaryUtils.decode("", systemTimeKey, (short)(systemTimeSeed ^ 0xffffb6a4))).append(m_systemTimeStamp);

		short transmitterTimeKey = (short)(SeedGenerator.value() ^ 0xffffd216);
		int[] transmitterTimeChars = new int["".length()];
		CodePointIterator transmitterTimeIterator = new CodePointIterator("");
		int transmitterTimeLength = 0;
		while (transmitterTimeIterator.hasNext())
		{
			int codePoint = transmitterTimeIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// This label adds the index XORed with the key instead of subtracting.
			transmitterTimeChars[transmitterTimeLength] = codec.fromInt(codec.toInt(codePoint) + (transmitterTimeLength ^ transmitterTimeKey));
			transmitterTimeLength++;
		}
		builder.append(new String(transmitterTimeChars, 0, transmitterTimeLength)).append(m_transmitterTimeStamp);

		int startTimeSeed = ConstantSourceF.value();
		builder.append(CompatUtils.decode("", (short)(startTimeSeed ^ 0x64c7), (short)(ConstantSourceF.value() ^ 0x492e)))
			.append(m_transmitterSessionStartTime);

		short logTypeKey = (short)(SeedGenerator.value() ^ 0xffffc69e);
		int[] logTypeChars = new int["".length()];
		CodePointIterator logTypeIterator = new CodePointIterator("");
		int logTypeLength = 0;
		while (logTypeIterator.hasNext())
		{
			int codePoint = logTypeIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Subtracts the key XORed with the index.
			logTypeChars[logTypeLength] = codec.fromInt(codec.toInt(codePoint) - (logTypeKey ^ logTypeLength));
			logTypeLength++;
		}
		builder.append(new String(logTypeChars, 0, logTypeLength)).append(m_logType);

		builder.append(StringDecryptor.decode("", (short)(SeedCipherState.value() ^ 0x6907))).append(m_recordedTimeStamp);

		short recordIdKey = (short)(SecureRandomSource2.value() ^ 0x5e4);
		int[] recordIdChars = new int["".length()];
		CodePointIterator recordIdIterator = new CodePointIterator("");
		int recordIdLength = 0;
		while (recordIdIterator.hasNext())
		{
			int codePoint = recordIdIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Subtracts the key plus the index, the same rule as the first label but with no
			// offset.
			recordIdChars[recordIdLength] = codec.fromInt(codec.toInt(codePoint) - (recordIdKey + recordIdLength));
			recordIdLength++;
		}
		return builder.append(new String(recordIdChars, 0, recordIdLength)).append(m_recordID)
			.append(CodecKt.decode("", (short)(SeedCipherState.value() ^ 0x7ba)))
			.append(m_calState).append('}').toString();
	}
}
