/*
 * Holds one displayed glucose reading: an estimated and a predictive value, a trend arrow, a
 * display state, and session-start and transmitter times. The value constructors mask both
 * readings to 10 bits. The state-only constructor and the two factories set just the display
 * state, so readings stay 0 and the trend stays null. toString joins decoded labels with each
 * field, in a fixed order.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.EGVDisplayState;
import com.fendaria.cgm.model.enums.TrendArrow;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.DispatchKey;
import app.util.LabelDecoder;
import app.util.MaskProvider;
import app.util.OffsetProvider;
import app.util.SystemClock2;
import app.util.TextCipher;
import app.util.TweakProvider;

public class DisplayGlucose {
	public int m_egv;
	
	public int getEgv() {
		return m_egv;
	}
	
	public int m_pgv;
	
	public int getPredictiveEgv() {
		return m_pgv;
	}
	
	public TrendArrow m_trendArrow;
	
	public TrendArrow getTrendArrow() {
		// A null trend is reported as TrendArrow.None here, but toString prints the raw field, so
		// it shows null.
		return m_trendArrow == null ? TrendArrow.None : m_trendArrow;
	}
	
	public EGVDisplayState m_displayState;
	
	public EGVDisplayState getDisplayState() {
		return m_displayState;
	}
	
	/**
	 * 2^32 - 1 = 4294967295, the largest unsigned 32-bit value, which a double holds exactly. It
	 * stays in place only where a constructor does not set the session start.
	 */
	public SystemClock2 m_sessionStartTime = new SystemClock2((long)(Math.pow(2, 32) - 1));

	public SystemClock2 getSessionStartTime() {
		return m_sessionStartTime;
	}

	/**
	 * Null after the state-only constructor or the factories; the five-argument constructor sets
	 * it to SystemClock2.Unknown.
	 */
	public SystemClock2 m_transmitterTime;

	public SystemClock2 getTransmitterTimeTime() {
		return m_transmitterTime;
	}

	private DisplayGlucose() {}
	
	public DisplayGlucose(int egv, int pgv, TrendArrow trendArrow, EGVDisplayState displayState, SystemClock2 sessionStartTime) {
		// Keeps the low 10 bits, range 0..1023: 1100 becomes 76 (1100 - 1024), and -1 becomes
		// 1023.
		m_egv = egv & 0x3ff;
		m_pgv = pgv & 0x3ff;
		m_trendArrow = trendArrow;
		m_displayState = displayState;
		m_sessionStartTime = sessionStartTime;
		m_transmitterTime = SystemClock2.Unknown;
	}

	public DisplayGlucose(int egv, int pgv, TrendArrow trendArrow, EGVDisplayState displayState, SystemClock2 sessionStartTime, SystemClock2 transmitterTime) {
		m_egv = egv & 0x3ff;
		m_pgv = pgv & 0x3ff;
		m_trendArrow = trendArrow;
		m_displayState = displayState;
		m_sessionStartTime = sessionStartTime;
		m_transmitterTime = transmitterTime;
	}

	/**
	 * Readings stay 0, the trend null, the transmitter time null and the session start at its
	 * default.
	 */
	public DisplayGlucose(EGVDisplayState displayState) {
		m_displayState = displayState;
	}
	
	/**
	 * Ends in the same state as new DisplayGlucose(EGVDisplayState.BluetoothOff).
	 */
	static public DisplayGlucose createDisplayGlucoseForBluetoothOff() {
		DisplayGlucose bluetoothOffDisplayGlucose = new DisplayGlucose();
		bluetoothOffDisplayGlucose.m_displayState = EGVDisplayState.BluetoothOff;
		return bluetoothOffDisplayGlucose;
	}

	static public DisplayGlucose createDisplayGlucoseForNearbyDevicesPermissionDisabled() {
		DisplayGlucose permissionDisabledDisplayGlucose = new DisplayGlucose();
		permissionDisabledDisplayGlucose.m_displayState = EGVDisplayState.NearbyDevicesPermissionDisabled;
		return permissionDisabledDisplayGlucose;
	}

	@Override
	public String toString() {
		// decode the text placed before the display state
		short firstOffset = (short) (TweakProvider.value() ^ 0x5db8);
		short firstBias = (short) (TweakProvider.value() ^ 0x424e);
		int[] firstChars = new int["".length()];
		CodePointIterator firstIterator = new CodePointIterator("");
		int firstLength = 0;
		while (firstIterator.hasNext()) {
			int codePoint = firstIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			firstChars[firstLength] = codec.encode(firstOffset + firstLength + value - firstBias);
			firstLength++;
		}
		String displayStatePrefix = new String(firstChars, 0, firstLength);

		// decode the text placed before the session start time
		short secondKey = (short) (OffsetProvider.value() ^ 0x7db7);
		int[] secondChars = new int["".length()];
		CodePointIterator secondIterator = new CodePointIterator("");
		int secondLength = 0;
		while (secondIterator.hasNext()) {
			int codePoint = secondIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			secondChars[secondLength] = codec.encode(value - (secondKey + secondKey + secondLength));
			secondLength++;
		}
		String sessionStartPrefix = new String(secondChars, 0, secondLength);

		String transmitterTimePrefix = LabelDecoder.decodePair("", (short) (DispatchKey.value() ^ 0x3d3d),
				(short) (DispatchKey.value() ^ 0x75c));
		String egvPrefix = TextCipher.decodeSecondary("", (short) (OffsetProvider.value() ^ 0x376a));

		// decode the text placed before the predictive value
		short thirdOffset = (short) (DispatchKey.value() ^ 0x529b);
		short thirdStep = (short) (DispatchKey.value() ^ 0x774);
		int[] thirdChars = new int["".length()];
		CodePointIterator thirdIterator = new CodePointIterator("");
		int thirdLength = 0;
		while (thirdIterator.hasNext()) {
			int codePoint = thirdIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			short tableKey = TextCipher.KEY_TABLE[thirdLength % TextCipher.KEY_TABLE.length];
			thirdChars[thirdLength] = codec.encode(value - ((thirdLength * thirdStep + thirdOffset) ^ tableKey));
			thirdLength++;
		}
		String pgvPrefix = new String(thirdChars, 0, thirdLength);

		// Field order is display state, session start, transmitter time, estimated value,
		// predictive value, trend, then a closing brace; every label is decoded again on each
		// call.
		return displayStatePrefix + m_displayState + sessionStartPrefix + m_sessionStartTime + transmitterTimePrefix
				+ m_transmitterTime + egvPrefix + m_egv + pgvPrefix + m_pgv
				+ LabelDecoder.decodeAlternate("", (short) (MaskProvider.value() ^ 0xffff8faa)) + m_trendArrow
				+ '}';
	}
}
