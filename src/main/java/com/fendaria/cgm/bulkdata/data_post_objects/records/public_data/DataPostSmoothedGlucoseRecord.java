/*
 * Wraps one smoothed glucose reading with its transmitter id and transmitter time for posting.
 * Readings outside the valid glucose range are stored as 0 rather than as their raw value. The
 * dispatch override routes through dispatchGlucose, which returns null for selector 2 and passes
 * other selectors up.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostTransmittedRecord;
import com.fendaria.cgm.model.enums.GlucoseValues;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;

public class DataPostSmoothedGlucoseRecord extends DataPostTransmittedRecord {

	private String RecordVersion;
	
	private int Value;
	
	public DataPostSmoothedGlucoseRecord(String transmitterID, long transmitterTime, int value)
	{
		// the record version is kept encoded and decoded at runtime
		short key = (short) (SecureRandomSource3.value() ^ 0x7a99);
		// Each code point is mapped by its CharCodec and shifted by key * 3 plus its position. The
		// String is cut at index because code points can be fewer than chars.
		int[] decoded = new int["/+,".length()];
		CodePointIterator iterator = new CodePointIterator("/+,");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int encoded = codec.toValue(codePoint);
			decoded[index] = codec.fromValue(key * 3 + index + encoded);
			index++;
		}
		this.RecordVersion = new String(decoded, 0, index);
		this.TransmitterId = transmitterID;
		this.setTransmitterTime(transmitterTime);
		this.Value = value;

		// Both bounds are inclusive, so a value equal to the lowest or highest valid value is
		// kept. Anything outside that range becomes 0.
		if (value < GlucoseValues.LowestValidGlucoseValue.getValue()
				|| this.Value > GlucoseValues.HighestValidGlucoseValue.getValue()) {
			this.Value =  0;
		}
	}


	@Override
	public String getRecordedDisplayTime() {
		return (String)dispatchGlucose(228375);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchGlucose(i, objArr);
	}
	private Object dispatchGlucose(int i, Object... objArr) {
		int selector = i % (0xc90034ea ^ SeedCipherState.value());
		switch (selector) {
			case 2:
				return null;

			default:
				// Selectors with no case go to the superclass as the reduced selector.
				return super.dispatch(selector, objArr);
		}
	}
}
