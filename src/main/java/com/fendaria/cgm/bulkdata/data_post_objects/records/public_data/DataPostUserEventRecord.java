/*
 * Turns one UserEvent into a postable record with its name, optional subtype, id, value, units and
 * a status string. The status depends on whether the event is deleted. Recorded and event times
 * are both kept as a local display string and a Zulu system string. Units and event times are
 * produced by dispatchEvent, which reduces its number to a selector and handles selectors 2, 4 and
 * 5 itself. Case 4 expects a UserEventType as its first argument. Case 5 expects a Long and writes
 * the two event time fields as a side effect rather than returning them. Other selectors go to the
 * superclass.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.UserEventSubType;
import com.fendaria.cgm.model.enums.UserEventType;

import java.util.UUID;

import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.NameDecoder;
import app.util.SeedCipherState;
import app.util.StringDecryptor;

public class DataPostUserEventRecord extends DataPostRecord {

	private String RecordVersion;
	private String Name;
	private String SubType;
	private String Units;
	private String RecordStatus;
	private UUID EventId;
	private Integer Value;

	public String EventDisplayTime;
	public String EventSystemTime;


	public String RecordedDisplayTime;
	private String RecordedSystemTime;
	
	public DataPostUserEventRecord(UserEvent event)
	{
		// the record version is kept encoded and decoded at runtime
		short offset = (short) ~(ClassHashes.value() ^ 0x147d);
		short step = (short) (ClassHashes.value() ^ -21263);
		int[] decoded = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// KEY is reused cyclically, so with a KEY of length 4, position 5 uses KEY[1]. The
			// mask starts at offset and grows by step at each position, so position 2 uses 2 *
			// step + offset.
			short keyPart = StringDecryptor.KEY[index % StringDecryptor.KEY.length];
			int mask = index * step + offset;
			decoded[index] = codec.fromValue(value - (mask ^ keyPart));
			index++;
		}
		this.RecordVersion = new String(decoded, 0, index);
		// Both recorded time strings come from the same seconds value, one in local time and one
		// in Zulu time.
		this.RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(event.getRecordedTimeStamp().getTimeInSeconds());
		this.RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(event.getRecordedTimeStamp().getTimeInSeconds());

		this.setEventTime(event.getEventTime().getTimeInSeconds());

		this.Name = event.getEventType().getUserEventType();

		// SubType stays null when the event's subtype string equals that of EventSubTypeNone, so
		// only a real subtype is set.
		if (!event.getEventSubType().getEventSubType().equals(UserEventSubType.EventSubTypeNone.getEventSubType())) {
			this.SubType = event.getEventSubType().getEventSubType();
		}

		this.EventId = event.getEventID();
		this.Value = event.getEventValue();
		this.Units = getUnitsForEventType(event.getEventType());
		String status;
		// Deleted and live events get their status strings from two separate decoders, chosen by
		// isDeleted.
		if (event.isDeleted()) {
			short key = (short) (SeedCipherState.value() ^ 0xcdf);
			int[] statusChars = new int["".length()];
			CodePointIterator statusIterator = new CodePointIterator("");
			int statusIndex = 0;
			while (statusIterator.hasNext()) {
				int codePoint = statusIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				statusChars[statusIndex] = codec.fromValue(key * 3 + statusIndex + value);
				statusIndex++;
			}
			status = new String(statusChars, 0, statusIndex);
		} else {
			status = BufferCodec.decode("", (short) (SeedCipherState.value() ^ 0xa81), (short) (SeedCipherState.value() ^ 0x7adc));
		}
		this.RecordStatus = status;
	}	
	
	private String getUnitsForEventType(UserEventType type)
	{
		return (String)dispatchEvent(191200, type);
	}

	private void setEventTime(long evenetTime)
	{
		dispatchEvent(249622, evenetTime);
	}

	private Object dispatchEvent(int i, Object... objArr) {
		int selector = i % (0xc90034ea ^ SeedCipherState.value());
		switch (selector) {
			case 2:
				return this.RecordedDisplayTime;
			
			case 4:
				// Only Carbs, Insulin and Exercise have units. Every other event type gets null.
				switch ((UserEventType) objArr[0]) {
					case Carbs:
						return NameDecoder.decodeName("", (short) (SeedCipherState.value() ^ 0x7d54));
					
					case Insulin: {
						short firstKey = (short) (ClassHashes.value() ^ -29683);
						short secondKey = (short) ~(ClassHashes.value() ^ 0x90e);
						int[] decoded = new int["".length()];
						CodePointIterator iterator = new CodePointIterator("");
						int position = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.of(codePoint);
							int value = codec.toValue(codePoint);
							decoded[position] = codec.fromValue(firstKey + position + value + secondKey);
							position++;
						}
						return new String(decoded, 0, position);
					}
					
					case Exercise:
						return ByteCodec.decodeBytes("", (short) (SeedCipherState.value() ^ 0x5f9b), (short) (SeedCipherState.value() ^ 0x2f25));
					
					default:
						return null;
				}
			
			case 5:
				// A long passed through the varargs arrives boxed as a Long, so it is cast to Long
				// and unboxed here.
				long eventTime = (Long) objArr[0];
				this.EventSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(eventTime);
				this.EventDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(eventTime);
				return null;
			default:
				// Selectors with no case here go to the superclass dispatch.
				return super.dispatch(selector, objArr);
		}
	}

	@Override
	public String getRecordedDisplayTime() {
		return (String)dispatchEvent(302729);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchEvent(i, objArr);
	}
}
