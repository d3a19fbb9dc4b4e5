/*
 * Copies one MotionDataRecord into a flat object of activity counts, interval data and ISO 8601
 * time strings that can be posted. The constructor reads each source field once, and nothing later
 * changes them. Reads of the recorded time go through dispatchMotion. It reduces its number to a
 * selector, answers selector 2 itself and hands every other selector to the superclass.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.MotionDataRecord;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SeedCipherState;
import app.util.SeedGenerator;

public class DataPostMotionRecord extends DataPostRecord {

	private String RecordVersion;
	private int ErrorCode;
	private int HighActivity;
	private int LowActivity;
	private int MotionTime;

	private int IntervalLength;
	private String IntervalEndReferenceTime;

	private int NoActivity;
	private int StepCount;
	public String RecordedTime;
	private String TransmitterId;

	public DataPostMotionRecord(MotionDataRecord record) {
		// the record version is kept encoded and decoded at runtime
		short key = (short) (SeedGenerator.value() ^ 0xfffffffb);
		// The array is sized by UTF-16 length, which is never less than the code point count. That
		// keeps it from overflowing, and index alone marks the filled part that is passed as the
		// String length below.
		int[] decoded = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// Each code point is turned into a value by its CharCodec, shifted by key * 3 plus its
			// position, then turned back into a code point.
			decoded[index] = codec.fromValue(key * 3 + index + value);
			index++;
		}
		this.RecordVersion = new String(decoded, 0, index);
		this.ErrorCode = record.getErrorCode();
		this.HighActivity = record.getHighActivity();
		this.LowActivity = record.getLowActivity();
		this.MotionTime = (int)record.getMotionTime();
		this.IntervalLength = record.getIntervalLength();
		this.IntervalEndReferenceTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(record.getEndReferenceTime());
		this.NoActivity = record.getNoActivity();
		this.StepCount = record.getStepCount();
		this.RecordedTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(record.getRecordedTimeStamp().getTimeInSeconds());
		this.TransmitterId = record.getTransmitterID().toString();
	}

	@Override
	public String getRecordedDisplayTime() {
		return (String)dispatchMotion(37179);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchMotion(i, objArr);
	}
	private Object dispatchMotion(int i, Object... objArr) {
		// The selector is i's remainder modulo a value derived from SeedCipherState. Selectors
		// with no case go to super.dispatch as the reduced selector, not as i itself.
		int selector = i % (0xc90034ea ^ SeedCipherState.value());
		switch (selector) {
			case 2:
				return this.RecordedTime;
			
			default:
				return super.dispatch(selector, objArr);
		}
	}
}
