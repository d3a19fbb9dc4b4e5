/*
 * Holds one Bluetooth event row for database storage. The Builder collects six field values and
 * passes them to the private full constructor, and the record exposes them through getters. Both
 * classes route every getter, setter and build call through a private dispatch. That method
 * reduces an action code modulo a key read from SeedCipherState at call time, so which field is
 * touched depends on the remainder. Two public string constants are computed once in the static
 * initializer from runtime seeds.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.BluetoothEventType;
import com.google.gson.GsonBuilder;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.ElapsedTime;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SystemClock2;

public class BluetoothEventRecord {
    @DatabaseColumn("record_id")
    @DatabasePrimaryKey
    private Long m_recordID;

    @DatabaseColumn("record_system_time")
    public SystemClock2 m_recordSystemTime;

    @DatabaseColumn("record_rtc_time")
    private long m_recordRtcTime;

    @DatabaseColumn("glucose_tx_time")
    private ElapsedTime m_glucoseTime;

    @DatabaseColumn("bluetooth_event_type")
    public BluetoothEventType m_bluetoothEventType;

    public static final String SYSTEM_TIME_STAMP;
    public static final String EVENT_TYPE;

    // Both constants are decoded from obfuscated literals when the class loads
    static {
        // The expression (~mask & seed | ~seed & mask) used below is a bitwise XOR of mask and
        // seed, truncated to a short to form the decoding key.
        int systemTimeMask = 0x25280f4 ^ 0xfdad76d5;
        int systemTimeSeed = NumberSource.value();
        SYSTEM_TIME_STAMP = BinaryUtils.decode("",
                (short) (~systemTimeMask & systemTimeSeed | ~systemTimeSeed & systemTimeMask));
        int eventTypeMask = (~1765179650 & 0x267f99c5 | ~645896645 & 0x69368102) ^ 0xb0b6e11f;
        int eventTypeSeed = ClassHashes.value();
        // The same XOR pattern gives the base shift applied to every code point of the second
        // literal.
        short shift = (short) (~eventTypeMask & eventTypeSeed | ~eventTypeSeed & eventTypeMask);
        // The array is sized by char count. A surrogate pair yields one code point from two chars,
        // so count never exceeds the array length, and only the first count slots go into the
        // string.
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point moves down by shift plus its index, so the first is reduced by shift
            // and the third by shift + 2. CharCodec converts to and from the numeric value used
            // for the subtraction.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count));
            count++;
        }
        EVENT_TYPE = new String(codePoints, 0, count);
    }

    @DatabaseColumn("payloadString")
    public String m_payloadString;

    @DatabaseColumn("payloadLong")
    private long m_payloadLong;

    /**
     * Leaves every field at its Java default: null references and zero longs.
     */
    private BluetoothEventRecord() {
    }

    private BluetoothEventRecord(SystemClock2 recordSystemTime, long recordRtcTime, ElapsedTime glucoseTime, BluetoothEventType bluetoothEventType, String payloadString, long payloadLong) {
        m_recordSystemTime = recordSystemTime;
        m_recordRtcTime = recordRtcTime;
        m_glucoseTime = glucoseTime;
        m_bluetoothEventType = bluetoothEventType;
        m_payloadString = payloadString;
        m_payloadLong = payloadLong;
    }

    // Selects the requested value by the action code reduced modulo a runtime key
    private Object dispatch(int action, Object... args) {
        // Java's % keeps the sign of the action code, so a positive code can reach a case only
        // when the key's magnitude exceeds that case label. Any remainder matching no label
        // returns null, which the casting getters pass on unchanged.
        switch (action % (0xc90034ea ^ SeedCipherState.nextValue())) {
            case 1:
                return m_bluetoothEventType;
            case 2:
                return m_payloadString;
            case 3:
                return m_recordSystemTime;
            // Serializes every field of this record, including the key, as indented JSON through
            // Gson. toString returns this text when its code lands here.
            case 4422:
                return new GsonBuilder()
                        .setPrettyPrinting()
                        .create()
                        .toJson(BluetoothEventRecord.this);
        }
        return null;
    }

    public BluetoothEventType getBluetoothEventType() {
        return (BluetoothEventType) dispatch(350527);
    }

    public String getPayloadString() {
        return (String) dispatch(377083);
    }

    public SystemClock2 getRecordSystemTime() {
        return (SystemClock2) dispatch(297419);
    }

    @Override
    public String toString() {
        return (String) dispatch(455857);
    }

    /**
     * Exposes dispatch directly, so callers can request any case with their own action code.
     */
    public Object invoke(int action, Object... args) {
        return dispatch(action, args);
    }

    public static class Builder {
        public SystemClock2 m_recordSystemTime;
        public long m_recordRtcTime;
        public ElapsedTime m_glucoseTime;
        public BluetoothEventType m_bluetoothEventType;
        public String m_payloadString;
        public long m_payloadLong;

        // Builds the record or stores a value, depending on the action code
        private Object dispatch(int action, Object... args) {
            // Cases 2 to 7 store args[0] into one field and return this builder for chaining. Case
            // 1 returns a new record built from the current values. Other remainders return null,
            // so a chained setter call on that result would throw NullPointerException.
            switch (action % (0xc90034ea ^ SeedCipherState.nextValue())) {
                case 1:
                    return new BluetoothEventRecord(m_recordSystemTime, m_recordRtcTime, m_glucoseTime, m_bluetoothEventType, m_payloadString, m_payloadLong);
                case 2:
                    m_bluetoothEventType = (BluetoothEventType) args[0];
                    break;
                case 3:
                    m_glucoseTime = (ElapsedTime) args[0];
                    break;
                case 4:
                    // The long argument arrives boxed through the varargs array and is unboxed by
                    // this cast. An argument that is not a Long throws ClassCastException.
                    m_payloadLong = (long) args[0];
                    break;
                case 5:
                    m_payloadString = (String) args[0];
                    break;
                case 6:
                    m_recordRtcTime = (long) args[0];
                    break;
                case 7:
                    m_recordSystemTime = (SystemClock2) args[0];
                    break;
                default:
                    return null;
            }
            return this;
        }

        public BluetoothEventRecord build() {
            return (BluetoothEventRecord) dispatch(164642);
        }

        public Builder setBluetoothEventType(BluetoothEventType bluetoothEventType) {
            // Passes 2 directly, which reaches case 2 only when the key's magnitude is above 2.
            return (Builder) dispatch(2, bluetoothEventType);
        }

        public Builder setGlucoseTime(ElapsedTime glucoseTime) {
            return (Builder) dispatch(159333, glucoseTime);
        }

        public Builder setPayloadLong(long payloadLong) {
            return (Builder) dispatch(339908, payloadLong);
        }

        public Builder setPayloadString(String payloadString) {
            return (Builder) dispatch(207134, payloadString);
        }

        public Builder setRecordRtcTime(long recordRtcTime) {
            return (Builder) dispatch(355843, recordRtcTime);
        }

        public Builder setRecordSystemTime(SystemClock2 recordSystemTime) {
            return (Builder) dispatch(446131, recordSystemTime);
        }

        public Object invoke(int action, Object... args) {
            return dispatch(action, args);
        }
    }
}
