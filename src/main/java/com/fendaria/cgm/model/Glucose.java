/*
 * Holds one glucose reading as a database row: the measured and predicted values, trend rate,
 * algorithm state, system and transmitter timestamps, transmitter identity, session start, and the
 * backfill and display flags. The public constructors and createWithTxData all delegate to one
 * private constructor, which stamps the creation time, swaps a NaN trend rate for the
 * not-computable marker and replaces a null session start with ElapsedTime.Unknown. getDefault
 * instead fills a session-stopped placeholder field by field. The glucose value readers mask the
 * stored values to their low ten bits, and getTrendArrow maps the trend rate onto arrow bands.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.SpecialGlucoseValues;
import com.fendaria.cgm.model.enums.SpecialTrendRateValues;
import com.fendaria.cgm.model.enums.TrendArrow;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.ElapsedTime;
import app.util.SystemClock2;
import app.util.CharCodec;
import app.util.TimeSyncPair;
import app.util.CodecKt;
import app.util.NumberSource;
import app.util.CodePointIterator;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

public class Glucose {
	
	/**
	 * The two public constructors pass these two constants; only createWithTxData supplies a
	 * caller's sequence number and backfill flag.
	 */
	private static final boolean NOT_BACKFILLED = false;
	private static final long UNKNOWN_SEQUENCE_NUMBER = 0;
	/**
	 * 0x3FF is 1023, so getGlucoseValue and getPredictedGlucoseValue keep only the low ten bits,
	 * while toString prints the unmasked fields.
	 */
	public static final int VALUE_MASK = 0x3FF;
	
	/**
	 * Boxed so it can be null, as it is after every constructor here; getRecordID reports null as
	 * 0.
	 */
	@DatabaseColumn("record_id")
	@DatabasePrimaryKey
	public Integer m_recordID;
	
	/**
	 * The -1 start value survives only through the private no-argument constructor used by
	 * getDefault, because every other path assigns a sequence number, 0 from the public
	 * constructors.
	 */
	@DatabaseColumn("sequence_number")
	public long m_sequenceNumber = (long)-1;
	
	@DatabaseColumn("was_backfilled")
	public boolean m_wasBackfilled = false;
	
	/**
	 * Records when this object was built, separate from the reading's own system and transmitter
	 * timestamps.
	 */
	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;
	
	@DatabaseColumn("algorithm_state")
	public AlgorithmState m_algorithmState;
	
	@DatabaseColumn("glucose_value")
	public int m_glucoseValue;
	
	@DatabaseColumn("predicted_glucose_value")
	public int m_predictedGlucoseValue;
	
	@DatabaseColumn("trend_rate")
	public double m_trendRate;
	
	@DatabaseColumn("system_time_stamp")
	public SystemClock2 m_systemTimeStamp;
	
	@DatabaseColumn("transmitter_time_stamp")
	public ElapsedTime m_transmitterTimeStamp;
	
	@DatabaseColumn("transmitter_id")
	public TransmitterId m_transmitterID;
	
	/**
	 * getSessionStartTime returns this field; the main constructor never leaves it null.
	 */
	@DatabaseColumn("transmitter_session_start_time")
	public ElapsedTime m_sessionSignature;
	
	@DatabaseColumn("is_display_only")
	public boolean m_isDisplayOnly;
	
	/**
	 * Used only by getDefault, which assigns most fields itself; m_recordID stays null,
	 * m_sequenceNumber -1 and m_wasBackfilled false.
	 */
	private Glucose() {
	}
	
	private Glucose(
			long sequenceNumberEGB,
			AlgorithmState algorithmState,
			int glucoseValue,
			int predictedGlucoseValue,
			double trendRate,
			SystemClock2 systemTimeStamp,
			ElapsedTime transmitterTimeStamp,
			TransmitterId transmitterID,
			ElapsedTime sessionStartTime,
			boolean isDisplayOnly,
			boolean wasBackfilled) {
		// Taken from the clock at construction, so it reflects when the object was created, not
		// when the glucose was measured.
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime(); 

		this.m_sequenceNumber = sequenceNumberEGB;
		this.m_algorithmState = algorithmState;
		this.m_glucoseValue = glucoseValue;
		this.m_predictedGlucoseValue = predictedGlucoseValue;

		// NaN fails every comparison in getTrendArrow and would fall through to RateOutOfRange;
		// storing the not-computable marker makes getTrendArrow's tolerance check return
		// NotComputable instead.
		if (Double.isNaN(trendRate))
			this.m_trendRate = SpecialTrendRateValues.NotComputable.getValue();
		else
			this.m_trendRate = trendRate;

		this.m_systemTimeStamp = systemTimeStamp;
		this.m_transmitterTimeStamp = transmitterTimeStamp;
		this.m_transmitterID = transmitterID;
		// A null session start becomes ElapsedTime.Unknown, so getSessionStartTime returns
		// non-null for objects built here.
		this.m_sessionSignature = (sessionStartTime == null) ? ElapsedTime.Unknown
				: sessionStartTime;
		this.m_isDisplayOnly = isDisplayOnly;
		this.m_wasBackfilled = wasBackfilled;
	}
	
	
	/**
	 * For readings that have only a system time: the transmitter timestamp is ElapsedTime.Unknown,
	 * the sequence number 0 and the backfill flag false.
	 */
	public Glucose(
			AlgorithmState algorithmState,
			int glucoseValue,
			int predictedGlucoseValue,
			double trendRate,
			SystemClock2 systemTimeStamp,
			TransmitterId transmitterID,
			ElapsedTime sessionStartTime,
			boolean isDisplayOnly) {
		this(
				UNKNOWN_SEQUENCE_NUMBER,
				algorithmState,
				glucoseValue,
				predictedGlucoseValue,
				trendRate,
				systemTimeStamp,
				ElapsedTime.Unknown,
				transmitterID,
				sessionStartTime,
				isDisplayOnly,
				NOT_BACKFILLED);
	}
	
	/**
	 * Both timestamps come from the same TimeSyncPair; a null pair throws NullPointerException
	 * while the delegated arguments are evaluated.
	 */
	public Glucose(
			AlgorithmState algorithmState,
			int glucoseValue,
			int predictedGlucoseValue,
			double trendRate,
			TimeSyncPair timeSyncPair,
			TransmitterId transmitterID,
			ElapsedTime sessionStartTime,
			boolean isDisplayOnly) {
		this(
				UNKNOWN_SEQUENCE_NUMBER,
				algorithmState,
				glucoseValue,
				predictedGlucoseValue,
				trendRate,
				timeSyncPair.getSystemTime(),
				timeSyncPair.getTransmitterTime(),
				transmitterID,
				sessionStartTime,
				isDisplayOnly,
				NOT_BACKFILLED);
	}
	
	/**
	 * The only factory that keeps a caller's sequence number and backfill flag; display-only is
	 * always false here.
	 */
	public static Glucose createWithTxData(
			long sequenceNumberEGB,
			AlgorithmState algorithmState,
			int glucoseValue,
			int predictedGlucoseValue,
			double trendRate,
			TimeSyncPair timeSyncPair,
			TransmitterId transmitterID,
			ElapsedTime sessionStartTime,
			boolean wasBackfilled) {
		return new Glucose(
				sequenceNumberEGB,
				algorithmState,
				glucoseValue,
				predictedGlucoseValue,
				trendRate,
				timeSyncPair.getSystemTime(),
				timeSyncPair.getTransmitterTime(),
				transmitterID,
				sessionStartTime,
				false,
				wasBackfilled);
	}
	
	/**
	 * Placeholder for when there is no reading: the session is stopped, both values carry special
	 * markers, the trend is not computable and the system timestamp is SystemClock2.Min.
	 */
	public static Glucose getDefault() {
		Glucose retMe = new Glucose();
		retMe.m_algorithmState = AlgorithmState.SessionStopped;
		retMe.m_glucoseValue = SpecialGlucoseValues.SensorNotActive.getValue();
		retMe.m_predictedGlucoseValue = SpecialGlucoseValues.PredictedEgvUnavailable.getValue();
		retMe.m_trendRate = SpecialTrendRateValues.NotComputable.getValue();
		// Unlike the constructors, this leaves the transmitter timestamp and ID null rather than
		// Unknown, so callers of their getters must handle null for this object.
		retMe.m_transmitterTimeStamp = null;
		retMe.m_systemTimeStamp = SystemClock2.Min;
		retMe.m_transmitterID = null;
		retMe.m_sessionSignature = ElapsedTime.Unknown;
		retMe.m_isDisplayOnly = false;
		retMe.m_recordedTimeStamp = SystemClock2.getCurrentSystemTime(); 
		return retMe;
	}
	
	// Selector-based access to the static factories
	public static Object invokeStatic(int selector, Object... args) {
		// The selector is reduced modulo a divisor built from SeedCipherState.value(). Java's
		// remainder takes the dividend's sign, so a negative selector never reaches the positive
		// cases and returns null.
		switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
			case 20:
				// Arguments must follow createWithTxData's parameter order. A wrong type throws
				// ClassCastException, a null in a primitive slot throws NullPointerException on
				// unboxing, and too few arguments throw ArrayIndexOutOfBoundsException.
				return createWithTxData(
						(Long) args[0],
						(AlgorithmState) args[1],
						(Integer) args[2],
						(Integer) args[3],
						(Double) args[4],
						(TimeSyncPair) args[5],
						(TransmitterId) args[6],
						(ElapsedTime) args[7],
						(Boolean) args[8]);
			case 21:
				return getDefault();
			default:
				return null;
		}
	}
	
	// Selector-based access to the instance accessors
	public Object invoke(int selector, Object... args) {
		// Uses the same reduction as invokeStatic. Cases 1 to 15 return the accessors' results
		// boxed, 4422 returns toString(), and any other remainder returns null.
		switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
			case 1:
				return getAlgorithmState();
			case 2:
				return getGlucoseValue();
			case 3:
				return getPredictedGlucoseValue();
			case 4:
				return getRecordID();
			case 5:
				return getRecordedTimeStamp();
			case 6:
				return getSequenceNumber();
			case 7:
				return getSessionStartTime();
			case 8:
				return getSystemTimeStamp();
			case 9:
				return getTransmitterID();
			case 10:
				return getTransmitterTimeStamp();
			case 11:
				return getTrendArrow();
			case 12:
				return getTrendRate();
			case 13:
				return isBgGeneratedOnTx();
			case 14:
				return isDisplayOnly();
			case 15:
				return wasBackfilled();
			case 4422:
				return toString();
			default:
				return null;
		}
	}
	
	public boolean isBgGeneratedOnTx() {
		// Tests the raw field rather than getGlucoseValue, whose VALUE_MASK could drop the bits
		// EgvFlags.BG_GENERATED selects; any matching set bit gives true.
		int unmasked = (EgvFlags.BG_GENERATED & m_glucoseValue);
		return (unmasked != 0);
	}
	
	public AlgorithmState getAlgorithmState() {
		return m_algorithmState;
	}
	
	public int getGlucoseValue() {
		// For example, a stored 0x405 (1029) yields 0x405 & 0x3FF = 5.
		int unmasked = (VALUE_MASK & m_glucoseValue);
		return unmasked;
	}
	
	public int getPredictedGlucoseValue() {
		int unmasked = (VALUE_MASK & m_predictedGlucoseValue);
		return unmasked;
	}
	
	public int getRecordID() {
		// A null ID becomes 0.
		return m_recordID == null ? 0 : m_recordID;
	}
	
	public SystemClock2 getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}
	
	public long getSequenceNumber() {
		return m_sequenceNumber;
	}
	
	public ElapsedTime getSessionStartTime() {
		return m_sessionSignature;
	}
	
	public SystemClock2 getSystemTimeStamp() {
		return m_systemTimeStamp;
	}
	
	public TransmitterId getTransmitterID() {
		return m_transmitterID;
	}
	
	public ElapsedTime getTransmitterTimeStamp() {
		return m_transmitterTimeStamp;
	}
	
	public TrendArrow getTrendArrow() {
		// Uses a tolerance rather than ==, because the marker is compared as a double.
		if (Math.abs(m_trendRate - SpecialTrendRateValues.NotComputable.getValue()) < 0.00001) {
			return TrendArrow.NotComputable;
		}
		
		// Each band's lower bound belongs to the falling side: -3.0 gives DoubleDown and -2.0
		// gives SingleDown. The rising bands include their lower bound: 1.0 gives FortyFiveUp and
		// 0.5 gives Flat.
		if (m_trendRate >= -8.0 && m_trendRate <= -3.0) {
			return TrendArrow.DoubleDown;
		} else if (m_trendRate > -3.0 && m_trendRate <= -2.0) {
			return TrendArrow.SingleDown;
		} else if (m_trendRate > -2.0 && m_trendRate <= -1.0) {
			return TrendArrow.FortyFiveDown;
		} else if (m_trendRate > -1.0 && m_trendRate < 1.0) {
			return TrendArrow.Flat;
		} else if (m_trendRate >= 1.0 && m_trendRate < 2.0) {
			return TrendArrow.FortyFiveUp;
		} else if (m_trendRate >= 2.0 && m_trendRate < 3.0) {
			return TrendArrow.SingleUp;
		} else if (m_trendRate >= 3.0 && m_trendRate <= 8.0) {
			return TrendArrow.DoubleUp;
		} else {
			// Reached for rates outside -8 to 8, for example 9.0. A NaN assigned directly to the
			// public field also ends here.
			return TrendArrow.RateOutOfRange;
		}
	}
	
	public double getTrendRate() {
		return m_trendRate;
	}
	
	public boolean isDisplayOnly() {
		return m_isDisplayOnly;
	}
	
	@Override
	public String toString() {
		// Builds the description in a fixed order of fields. Each field follows label text
		// produced either by a helper or by a local loop over code points, and is followed by the
		// shared afterField text.
		int startSeed = NumberSource.value();
		short startKey = (short) (~-31383 & startSeed | ~startSeed & ~0x7a96);
		short startShift = (short) (NumberSource.value() ^ 0xffff932d);
		// The output array is sized by the source's char length, which is never less than its
		// code-point count, so every index written by the loop fits.
		int[] startChars = new int["".length()];
		CodePointIterator startIterator = new CodePointIterator("");
		int startLength = 0;
		while (startIterator.hasNext()) {
			int codePoint = startIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int code = codec.codeOf(codePoint);
			// Each code point goes to the CharCodec chosen for it, and its code is offset by the
			// key, the position and the shift before being turned back into a character.
			startChars[startLength] = codec.charOf(startKey + startLength + code - startShift);
			startLength++;
		}
		String start = new String(startChars, 0, startLength);
		
		int recordIdSeed = ClassHashes.value();
		String text = start
				+ StringDecryptor.decode("", (short) (~-1234 & recordIdSeed | ~recordIdSeed & ~0x4d1))
				+ m_recordID;
		// Computed once and appended after every field except the last.
		int afterFieldSeed = ClassHashes.value();
		String afterField = NameDecoder.decode("",
				(short) (~-28210 & afterFieldSeed | ~afterFieldSeed & ~0x6e31),
				(short) (ClassHashes.value() ^ 0xffffe86a));
		text = text + afterField;
		
		int systemTimeSeed = SeedSource.value();
		text = text
				+ StringDecryptor.unscramble("", (short) (~-13222 & systemTimeSeed | ~systemTimeSeed & ~0x33a5))
				+ m_systemTimeStamp + afterField;
		
		int transmitterTimeSeed = SeedSource.value();
		short transmitterTimeKey = (short) (~-29097 & transmitterTimeSeed | ~transmitterTimeSeed & ~0x71a8);
		short transmitterTimeStep = (short) (SeedSource.value() ^ 0xffffa020);
		int[] transmitterTimeChars = new int["".length()];
		CodePointIterator transmitterTimeIterator = new CodePointIterator("");
		int transmitterTimeLength = 0;
		while (transmitterTimeIterator.hasNext()) {
			int codePoint = transmitterTimeIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int code = codec.codeOf(codePoint);
			short[] keys = StringDecryptor.keys;
			// Cycles through StringDecryptor.keys by position modulo the table length, so a source
			// of any length keeps reusing the table.
			short tableKey = keys[transmitterTimeLength % keys.length];
			int offset = transmitterTimeLength * transmitterTimeStep + transmitterTimeKey;
			transmitterTimeChars[transmitterTimeLength] = codec.charOf(code - (tableKey ^ offset));
			transmitterTimeLength++;
		}
		text = text + new String(transmitterTimeChars, 0, transmitterTimeLength)
				+ m_transmitterTimeStamp + afterField;
		
		int transmitterIdSeed = SecureRandomSource2.value();
		text = text
				+ NameDecoder.unscramble("", (short) ((transmitterIdSeed | 0x65f7) & (~transmitterIdSeed | ~26103)))
				+ m_transmitterID + afterField;
		
		int sessionSeed = SecureRandomSource3.value();
		short sessionKey = (short) ((sessionSeed | 0x18bf) & (~sessionSeed | ~6335));
		int sessionShiftSeed = SecureRandomSource3.value();
		short sessionShift = (short) ((sessionShiftSeed | 0x2669) & (~sessionShiftSeed | ~9833));
		int[] sessionChars = new int["".length()];
		CodePointIterator sessionIterator = new CodePointIterator("");
		int sessionLength = 0;
		while (sessionIterator.hasNext()) {
			int codePoint = sessionIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// The key grows by one per position, so identical source characters at different
			// positions give different outputs.
			int code = codec.codeOf(codePoint) - (sessionKey + sessionLength);
			sessionChars[sessionLength] = codec.charOf(code + sessionShift);
			sessionLength++;
		}
		text = text + new String(sessionChars, 0, sessionLength) + m_sessionSignature + afterField;
		
		short sequenceKey = (short) (SeedSource.value() ^ 0xffffe959);
		int sequenceShiftSeed = SeedSource.value();
		short sequenceShift = (short) ((sequenceShiftSeed | 0xffffe12b) & (~sequenceShiftSeed | ~-7893));
		int[] sequenceChars = new int["".length()];
		CodePointIterator sequenceIterator = new CodePointIterator("");
		int sequenceLength = 0;
		while (sequenceIterator.hasNext()) {
			int codePoint = sequenceIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int code = codec.codeOf(codePoint);
			sequenceChars[sequenceLength] = codec.charOf(code - (sequenceKey + sequenceLength) - sequenceShift);
			sequenceLength++;
		}
		text = text + new String(sequenceChars, 0, sequenceLength) + m_sequenceNumber + afterField;
		
		int glucoseSeed = SecureRandomSource2.value();
		int glucoseShiftSeed = SecureRandomSource2.value();
		text = text
				+ CodecKt.decode("",
						(short) ((glucoseSeed | 0x7158) & (~glucoseSeed | ~29016)),
						(short) (~24999 & glucoseShiftSeed | ~glucoseShiftSeed & 0x61a7))
				+ m_glucoseValue + afterField;
		
		int trendSeed = SecureRandomSource3.value();
		short trendKey = (short) ((trendSeed | 0x7d7e) & (~trendSeed | ~32126));
		int[] trendChars = new int["".length()];
		CodePointIterator trendIterator = new CodePointIterator("");
		int trendLength = 0;
		while (trendIterator.hasNext()) {
			int codePoint = trendIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int code = codec.codeOf(codePoint);
			// Mixes the position into the key with XOR rather than addition.
			trendChars[trendLength] = codec.charOf((trendKey ^ trendLength) + code);
			trendLength++;
		}
		text = text + new String(trendChars, 0, trendLength) + m_trendRate + afterField;
		
		int algorithmSeed = SeedSource.value();
		short algorithmKey = (short) (~-10446 & algorithmSeed | ~algorithmSeed & ~0x28cd);
		int algorithmStepSeed = SeedSource.value();
		short algorithmStep = (short) ((algorithmStepSeed | 0xffffaec6) & (~algorithmStepSeed | ~-20794));
		int[] algorithmChars = new int["".length()];
		CodePointIterator algorithmIterator = new CodePointIterator("");
		int algorithmLength = 0;
		while (algorithmIterator.hasNext()) {
			int codePoint = algorithmIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			algorithmChars[algorithmLength] = codec.charOf(
					codec.codeOf(codePoint) - ((algorithmLength * algorithmStep) ^ algorithmKey));
			algorithmLength++;
		}
		text = text + new String(algorithmChars, 0, algorithmLength) + m_algorithmState + afterField;
		
		short predictedKey = (short) (ConstantSourceF.value() ^ 0x6fb0);
		int[] predictedChars = new int["".length()];
		CodePointIterator predictedIterator = new CodePointIterator("");
		int predictedLength = 0;
		while (predictedIterator.hasNext()) {
			int codePoint = predictedIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Uses only one key, derived from ConstantSourceF, XORed with the position.
			predictedChars[predictedLength] = codec.charOf(codec.codeOf(codePoint) - (predictedKey ^ predictedLength));
			predictedLength++;
		}
		text = text + new String(predictedChars, 0, predictedLength) + m_predictedGlucoseValue + afterField;
		
		int displayOnlySeed = ClassHashes.value();
		text = text
				+ BinaryUtils.decodeText("", (short) (~-17271 & displayOnlySeed | ~displayOnlySeed & ~0x4376))
				+ m_isDisplayOnly + afterField;
		
		short backfilledKey = (short) (SecureRandomSource3.value() ^ 0x183c);
		int[] backfilledChars = new int["".length()];
		CodePointIterator backfilledIterator = new CodePointIterator("");
		int backfilledLength = 0;
		while (backfilledIterator.hasNext()) {
			int codePoint = backfilledIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			backfilledChars[backfilledLength] = codec.charOf(codec.codeOf(codePoint) - (backfilledKey + backfilledLength));
			backfilledLength++;
		}
		// The backfill flag is followed by the recorded timestamp, the last field, which has no
		// afterField after it.
		text = text + new String(backfilledChars, 0, backfilledLength) + m_wasBackfilled + afterField
				+ StringDecryptor.reveal("", (short) (NumberSource.value() ^ 0xffffa848))
				+ m_recordedTimeStamp;
		
		int endSeed = ClassHashes.value();
		int endShiftSeed = ClassHashes.value();
		// Closing text from BinaryUtils.decodeString ends the description.
		return text + BinaryUtils.decodeString("",
				(short) ((endSeed | 0xffffdc58) & (~endSeed | ~-9128)),
				(short) ((endShiftSeed | 0xfffffbbe) & (~endShiftSeed | ~-1090)));
	}
	
	/**
	 * Set only through the private constructor, so only createWithTxData can make it true; it is
	 * false for getDefault and both public constructors.
	 */
	public boolean wasBackfilled() {
		return m_wasBackfilled;
	}

}
