/*
 * Models one logged diary entry (insulin, carbs, exercise or health) as a database row whose
 * annotated public fields map to columns. The static create methods pass their arguments to
 * dispatchStatic. That method checks the sub type where the event kind needs one, then calls the
 * private four-argument constructor, which stamps the recording time and a fresh random event id.
 * Getters, markDeleted and toString all go through dispatchInstance, which picks a field or an
 * action from the call code. markDeleted leaves the original untouched and returns a flagged copy.
 */
package com.fendaria.cgm.model;

import android.support.v4.media.a;

import com.fendaria.cgm.model.enums.UserEventSubType;
import com.fendaria.cgm.model.enums.UserEventType;
import com.google.gson.GsonBuilder;

import java.util.UUID;

import app.util.SeedCipherState;
import app.util.SystemClock2;
import app.util.CharCodec;
import app.util.NumberSource;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

public class UserEvent {

	/**
	 * Boxed, and left null by the four-argument constructor. Only the markDeleted copy sets it,
	 * and the dispatch case that reads it calls intValue(), which throws NullPointerException
	 * while it is still null.
	 */
	@DatabasePrimaryKey
	@DatabaseColumn("record_id")
	public Integer m_recordID;
	@DatabaseColumn("event_type")
	public UserEventType m_eventType;
	@DatabaseColumn("event_sub_type")
	public UserEventSubType m_eventSubType;
	@DatabaseColumn("event_time")
	public SystemClock2 m_eventTime;
	@DatabaseColumn("event_value")
	public int m_eventValue;
	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;
	@DatabaseColumn("event_id")
	public UUID m_eventID;
	@DatabaseColumn(value="event_is_deleted", version=5)
	public boolean m_isDeleted;

	// Selects the factory by the call code modulo a divisor derived from SeedCipherState.
	public static Object dispatchStatic(int code, Object... args) {
		// The divisor is computed from SeedCipherState on every call, so the case chosen depends
		// on that runtime value and not on the literal code alone.
		switch(code%(0xc90034ea^SeedCipherState.seed()))
		{
			case 14: {
				SystemClock2 eventTime = (SystemClock2) args[0];
				double insulinUnits = (Double) args[1];
				// Scaling by 100 and rounding keeps two decimals: 1.25 units gives 125, and 0.337
				// gives 33.7, which rounds to 34. The Double cast unboxes args[1], so the caller
				// must pass a boxed double.
				return new UserEvent(UserEventType.Insulin, UserEventSubType.InsulinSubTypeFast, eventTime, (int) Math.round(insulinUnits * 100.0));
			}
			case 16: {
				SystemClock2 eventTime = (SystemClock2) args[0];
				double insulinUnits = (Double) args[1];
				// Uses the same scaling as the fast-acting case; only the sub type differs.
				return new UserEvent(UserEventType.Insulin, UserEventSubType.InsulinSubTypeLong, eventTime, (int) Math.round(insulinUnits * 100.0));
			}
			case 12: {
				SystemClock2 eventTime = (SystemClock2) args[0];
				int carbValue = (Integer) args[1];
				// Carbs take no sub type, so EventSubTypeNone is stored with the amount unchanged.
				return new UserEvent(UserEventType.Carbs, UserEventSubType.EventSubTypeNone, eventTime, carbValue);
			}
			case 13: {
				SystemClock2 eventTime = (SystemClock2) args[0];
				UserEventSubType eventSubType = (UserEventSubType) args[1];
				int durationMins = (Integer) args[2];
				UserEventSubType light = UserEventSubType.ExerciseSubTypeLight;
				// Only the light, medium and heavy exercise sub types get past these checks; any
				// other value, null included, reaches the throw.
				if (eventSubType != light) {
					UserEventSubType medium = UserEventSubType.ExerciseSubTypeMedium;
					UserEventSubType heavy = UserEventSubType.ExerciseSubTypeHeavy;
					if (eventSubType != medium && eventSubType != heavy) {
						// The error text is a decoded prefix, then the three accepted names joined
						// by a decoded separator, then a decoded suffix.
						StringBuilder builder = a.w(CryptoUtils.decode("",
								(short) (NumberSource.seed() ^ 0xffff89c1),
								(short) (NumberSource.seed() ^ 0xffffd1ef))).append(light.name());
						int separatorSeed = ClassHashes.seed();
						// (s | C) & (~s | ~C) equals s XOR C, so the key is the seed XORed with
						// the constant.
						String separator = StringDecryptor.decode("", (short) ((separatorSeed | 0xffff948d) & (~separatorSeed | ~-27507)));
						StringBuilder message = builder.append(separator).append(medium.name()).append(separator)
								.append(heavy.name());
						int suffixSeed = SeedSource.seed();
						String text = message.append(NameDecoder.decode("",
								(short) ((suffixSeed | 0xffffd40f) & (~suffixSeed | ~-11249)),
								(short) (SeedSource.seed() ^ 0xffff95a8))).toString();
						throw new IllegalArgumentException(text);
					}
				}
				// The duration in minutes becomes the event value.
				return new UserEvent(UserEventType.Exercise, eventSubType, eventTime, durationMins);
			}
			case 15: {
				SystemClock2 eventTime = (SystemClock2) args[0];
				UserEventSubType eventSubType = (UserEventSubType) args[1];
				UserEventSubType illness = UserEventSubType.HealthSubTypeIllness;
				// Six health sub types are accepted; every other value, null included, falls
				// through the nested checks to the throw.
				if (eventSubType != illness) {
					UserEventSubType stress = UserEventSubType.HealthSubTypeStress;
					if (eventSubType != stress) {
						UserEventSubType highSymptoms = UserEventSubType.HealthSubTypeHighSymptoms;
						if (eventSubType != highSymptoms) {
							UserEventSubType lowSymptoms = UserEventSubType.HealthSubTypeLowSymptoms;
							if (eventSubType != lowSymptoms) {
								UserEventSubType cycle = UserEventSubType.HealthSubTypeCycle;
								if (eventSubType != cycle) {
									UserEventSubType alcohol = UserEventSubType.HealthSubTypeAlcohol;
									if (eventSubType != alcohol) {
										// Decodes the message prefix
										short prefixKey = (short) (ClassHashes.seed() ^ 0xffffdf77);
										int[] prefixCodes = new int["".length()];
										CodePointIterator prefixIterator = new CodePointIterator("");
										int prefixIndex = 0;
										while (prefixIterator.hasNext()) {
											int codePoint = prefixIterator.next();
											CharCodec codec = CharCodec.of(codePoint);
											int value = codec.toValue(codePoint);
											// (k & i) + (k | i) equals k + i, so the shift is the
											// key plus the position; the same identity on the next
											// line adds that shift to the code value.
											int shift = (prefixKey & prefixIndex) + (prefixKey | prefixIndex);
											prefixCodes[prefixIndex] = codec.fromValue((shift & value) + (shift | value));
											prefixIndex++;
										}
										StringBuilder builder = a.w(new String(prefixCodes, 0, prefixIndex)).append(illness.name());
										int firstSeed = SecureRandomSource3.seed();
										// This expression is the seed XOR 12144, since 0x2f70 is
										// 12144; stepKey below is formed the same way from a
										// second seed.
										short offsetKey = (short) (~12144 & firstSeed | ~firstSeed & 0x2f70);
										int secondSeed = SecureRandomSource3.seed();
										short stepKey = (short) (~21636 & secondSeed | ~secondSeed & 0x5484);
										// Decodes the separator between the listed sub types
										int[] separatorCodes = new int["".length()];
										CodePointIterator separatorIterator = new CodePointIterator("");
										int separatorIndex = 0;
										while (separatorIterator.hasNext()) {
											int codePoint = separatorIterator.next();
											CharCodec codec = CharCodec.of(codePoint);
											int value = codec.toValue(codePoint);
											short[] keys = StringDecryptor.keys;
											short tableKey = keys[separatorIndex % keys.length];
											int sum = separatorIndex * stepKey;
											int carry = offsetKey;
											// Adds offsetKey to sum one carry at a time, so sum
											// ends as separatorIndex * stepKey + offsetKey.
											while (carry != 0) {
												int partial = sum ^ carry;
												carry = (sum & carry) << 1;
												sum = partial;
											}
											// (~sum & tableKey | ~tableKey & sum) is sum XOR
											// tableKey, and that amount is subtracted from each
											// code value.
											separatorCodes[separatorIndex] = codec.fromValue(value - (~sum & tableKey | ~tableKey & sum));
											separatorIndex++;
										}
										String separator = new String(separatorCodes, 0, separatorIndex);
										// The accepted names are listed in the order they were
										// checked, with the separator between each pair.
										StringBuilder message = builder.append(separator).append(stress.name()).append(separator)
												.append(highSymptoms.name()).append(separator).append(lowSymptoms.name()).append(separator)
												.append(cycle.name()).append(separator).append(alcohol.name());
										int suffixSeed = ConstantSourceF.seed();
										String text = message.append(NameDecoder.decodeWithKey("",
												(short) (~30562 & suffixSeed | ~suffixSeed & 0x7762))).toString();
										throw new IllegalArgumentException(text);
									}
								}
							}
						}
					}
				}
				// Health events carry no amount, so the value is fixed at 0.
				return new UserEvent(UserEventType.Health, eventSubType, eventTime, 0);
			}
		}

		// Codes whose remainder matches no case return null, which each factory passes on after
		// its cast.
		return null;
	}

	private UserEvent()
	{

	}

	/*
	 * Insulin events store the units multiplied by 100.
	 */
	public static UserEvent createFastActingInsulinEvent(SystemClock2 eventTime, double insulinUnits)
	{
		return (UserEvent)dispatchStatic(201832,eventTime,insulinUnits);
	}
	public static UserEvent createLongActingInsulinEvent(SystemClock2 eventTime, double insulinUnits)
	{
		return (UserEvent)dispatchStatic(169968,eventTime,insulinUnits);
	}

	private UserEvent(UserEventType eventType, UserEventSubType eventSubType,SystemClock2 eventTime, int eventValue)
	{
		m_eventType = eventType;
		m_eventSubType = eventSubType;
		m_eventTime = eventTime;
		m_eventValue = eventValue;
		// The recording time is taken at construction, separately from eventTime, which the caller
		// supplies.
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		// Every construction draws a new random id; the markDeleted copy overwrites it with the
		// original id.
		m_eventID = UUID.randomUUID();
		m_isDeleted = false;
	}

	public static UserEvent createExerciseEvent(SystemClock2 eventTime, UserEventSubType eventSubType, int durationMins)
	{
		return (UserEvent)dispatchStatic(74367,eventTime,eventSubType,durationMins);
	}

	public static UserEvent createCarbsEvent(SystemClock2 eventTime, int carbValue)
	{
		return (UserEvent)dispatchStatic(217763,eventTime,carbValue);
	}
	public static UserEvent createHealthEvent(SystemClock2 eventTime, UserEventSubType eventSubType)
	{
		return (UserEvent)dispatchStatic(21259,eventTime,eventSubType);
	}
	/**
	 * Each accessor below sends its own fixed code to dispatchInstance and casts the result; a
	 * primitive return type unboxes it.
	 */
	public UUID getEventID()
	{
		return (UUID)dispatchInstance(387704);
	}
	public SystemClock2 getEventTime()
	{
		return (SystemClock2)dispatchInstance(100912);
	}
	public int getEventValue()
	{
		return (int)dispatchInstance(26560);
	}
	public UserEventType getEventType()	{
		return (UserEventType)dispatchInstance(467372);
	}
	public UserEvent markDeleted()
	{
		return (UserEvent)dispatchInstance(212449);
	}
	@Override
	public String toString()
	{
		return (String)dispatchInstance(84087);
	}
	public UserEventSubType getEventSubType()
	{
		return (UserEventSubType)dispatchInstance(313351);
	}
	public int getRecordID()
	{
		return (int)dispatchInstance(159336);
	}
	public boolean isDeleted()
	{
		return (boolean)dispatchInstance(483309);
	}
	public SystemClock2 getRecordedTimeStamp()
	{
		return (SystemClock2)dispatchInstance(377088);
	}
	// Selects the member by the call code modulo a divisor derived from SeedCipherState.
	private Object dispatchInstance(int code, Object... args) {
		switch(code%(0xc90034ea^SeedCipherState.seed()))
		{

			case 1:return m_eventID;
			case 2:return m_eventSubType;
			case 3:return m_eventTime;
			case 4:return m_eventType;
			case 5:return m_eventValue;
			case 6:return m_recordID.intValue();
			case 7:return m_recordedTimeStamp;
			case 8:return m_isDeleted;
			case 9:{

				// The copy is built by the constructor, so it gets a new recorded timestamp, while
				// type, sub type, time and value come from this event through its getters.
				UserEvent m=new UserEvent(getEventType(),getEventSubType(),getEventTime(),getEventValue());
				m.m_isDeleted = true;
				m.m_recordID = m_recordID;
				// Copying both ids makes the flagged copy keep the original's identity instead of
				// the fresh UUID drawn by the constructor.
				m.m_eventID = m_eventID;
				return m;

			}
			// Serializes all fields of this event with Gson as indented JSON.
			case 4422: return new GsonBuilder().setPrettyPrinting().create().toJson(this);
		}

		return null;
	}

	/**
	 * Public entry to the instance cases; it passes the code and arguments through unchanged.
	 */
	public Object dispatch(int code, Object... args) {
		return dispatchInstance(code, args);
	}
}
