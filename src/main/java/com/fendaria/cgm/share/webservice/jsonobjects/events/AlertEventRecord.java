/*
 * Holds one alert event as a Gson-serialized, Android-parcelable record: the recorded time, event
 * id, alert name, alert state and a creation timestamp, all stored as strings. A record is built
 * in one of two ways: from an AlertEvent, with its times converted to local ISO-8601 text and its
 * kind and state mapped to names, or from a Parcel through CREATOR. Each non-constructor method
 * forwards to a dispatcher (handle or the static resolveAlertName) with a fixed int code. The
 * dispatcher reduces that code modulo a seed-derived divisor and switches on the remainder. The
 * instance handle passes remainders it does not list to the base class's invoke, and its parcel
 * branch must write fields in the same order the Parcel constructor reads them.
 */
package com.fendaria.cgm.share.webservice.jsonobjects.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertState;
import com.google.gson.annotations.SerializedName;

import app.util.AlertEvent;
import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.SystemClock2;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.ClassNameDecoder;
import app.util.StringDecryptor;
import app.util.ConstantPoolB;
import app.util.ConstantPoolF;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

/**
 * JSON keys come from the SerializedName annotations rather than the Java names, so renaming a
 * Java field leaves the JSON keys unchanged, while editing an annotation changes them.
 */
public class AlertEventRecord extends BaseEventRecord {
    /**
     * This field is neither written to nor read from the parcel; each constructor rebuilds it.
     * Because it is final, every constructor must assign it exactly once.
     */
    @SerializedName( "RecordVersion" )  private final String m_recordVersion;
    /**
     * Local ISO-8601 text of the event's action time; getCreateTime's branch parses it back into a
     * SystemClock2.
     */
    @SerializedName( "RecordedTime" )   public String m_recordedTime;
    @SerializedName( "AlertId" )        public String m_eventId;
    @SerializedName( "AlertName" )      public String m_alertName;
    @SerializedName( "AlertState" )     public String m_alertState;
    /**
     * Local ISO-8601 text of the moment the record was built from an AlertEvent, not of the event
     * itself.
     */
    @SerializedName( "Timestamp" )      public String m_timeStamp;

    /**
     * Android looks up this public static CREATOR field to rebuild records from a Parcel. It is a
     * raw Creator, so createFromParcel and newArray return Object and Object[], and the typed
     * helpers do their own casts.
     */
    public static final Parcelable.Creator<AlertEventRecord> CREATOR = new Parcelable.Creator() {
        // Routes call codes to the matching creator implementation.
        private Object handle(int code, Object... args) {
            Object result;
            // Java's % keeps the sign of the dividend, so a negative code can give a negative
            // remainder (for example -7 % 3 is -1) that matches no case and yields null. A zero
            // divisor would throw ArithmeticException.
            switch (code % (0xc90034ea ^ SeedCipherState.seed())) {
                case 1:
                    {
                        // Rebuilds a record through the private Parcel constructor, which consumes
                        // five strings from the parcel's current position.
                        Parcel parcel = (Parcel) args[0];
                        result = new AlertEventRecord(parcel);
                        break;
                    }
                case 2:
                    // Allocates an array of nulls of the requested size. A negative size throws
                    // NegativeArraySizeException, and a null or non-Integer argument throws while
                    // casting or unboxing.
                    result = new AlertEventRecord[((Integer) args[0]).intValue()];
                    break;
                case 784:
                    // These two cases re-enter handle through the typed helpers below, each with
                    // its own fixed code, so their result is whatever branch that second code
                    // reduces to.
                    result = createRecord((Parcel) args[0]);
                    break;
                case 2667:
                    result = newRecordArray((Integer) args[0]);
                    break;
                default:
                    return null;
            }
            return result;
        }

        public AlertEventRecord createRecord(Parcel source) {
            // A null result passes this cast, while an object of another type throws
            // ClassCastException.
            return (AlertEventRecord) handle(339905, source);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            // The framework calls this with the parcel positioned at this record's data.
            return handle(64516, source);
        }

        public AlertEventRecord[] newRecordArray(int size) {
            return (AlertEventRecord[]) handle(106222, size);
        }

        @Override
        public Object[] newArray(int size) {
            // The framework calls this when unparcelling arrays of records, so the returned array
            // must be able to hold AlertEventRecord elements.
            return (Object[]) handle(61088, size);
        }

        // Exposes the dispatcher to outside callers with any code and arguments.
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }
    };

    /**
     * Reads five strings in the order the parcel branch of the instance handle writes them:
     * recorded time, id, name, state, timestamp. Reordering either side shifts every field by one.
     */
    private AlertEventRecord(Parcel in) {
        // The record version is decoded from an obfuscated string.
        int seed = SeedGenerator.seed();
        // Mixes the seed with a constant bitwise. The cast to short keeps only the low 16 bits,
        // which are sign-extended again when the key is used in int arithmetic.
        short key = (short) (~-22168 & seed | ~seed & ~0x5697);
        // Sized to the source's char count, which suffices because each iteration writes one code
        // point and advances index by one.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Starts from twice the key plus the position, so the same input code point maps to a
            // different output at each position.
            int sum = key + key + index;
            // Adds value to sum without +, since XOR gives the digit sum and the shifted AND gives
            // the carry, repeated until no carry is left. For sum 5 and value 3 the passes give
            // (6,2), (4,4), (0,8), (8,0), ending at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Converts the computed int back to a code point using the codec that CharCodec.of
            // chose for the input code point.
            chars[index] = codec.fromValue(sum);
            // Increments index by one with the same carry loop; from 3 the passes give (2,2),
            // (0,4), (4,0), so index becomes 4.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        // index equals the number of code points written, so only the filled part of chars becomes
        // the string.
        m_recordVersion = new String(chars, 0, index);
        m_recordedTime = in.readString();
        m_eventId = in.readString();
        m_alertName = in.readString();
        m_alertState = in.readString();
        m_timeStamp = in.readString();
    }

    public AlertEventRecord(AlertEvent alertEvent) {
        // The record version is decoded from an obfuscated string.
        short key1 = (short) (ClassHashes.seed() ^ 0xfffff76c);
        int seed = ClassHashes.seed();
        short key2 = (short) (~-31238 & seed | ~seed & ~0x7a05);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // (key1 & index) + (key1 | index) equals key1 + index, because the AND counts shared
            // bits once and the OR counts the rest. For key1 10 and index 2 this gives 2 + 10 =
            // 12; the input value is then added and key2 subtracted.
            chars[index] = codec.fromValue((key1 & index) + (key1 | index) + codec.toValue(codePoint) - key2);
            // The same identity with 1, so index advances by exactly one; from 4 it gives 0 + 5 =
            // 5.
            index = (index & 1) + (index | 1);
        }
        m_recordVersion = new String(chars, 0, index);
        // handle's case 1 parses this text back to unix seconds for getCreateTime, so the two
        // converters must agree on the format.
        m_recordedTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(alertEvent.getActionTime().getTimeInSeconds());
        m_eventId = alertEvent.getEventId();
        // When the dispatcher reaches the alert-kind branch, a kind missing from its list throws
        // IllegalArgumentException, so construction fails rather than storing a null name.
        m_alertName = getAlertName(alertEvent.getAlertType());
        m_alertState = getAlertState(alertEvent.getAlertState());
        // Reads the clock at construction, so this timestamp records when the record was built,
        // separately from the action time above.
        m_timeStamp = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(SystemClock2.getCurrentSystemTime().getTimeInSeconds());
    }

    @Override
    public SystemClock2 getCreateTime() {
        // The cast accepts null but throws ClassCastException for any other non-SystemClock2
        // result.
        return (SystemClock2) handle(244307);
    }

    @Override
    public int describeContents() {
        // The result is unboxed, so a null from the dispatcher throws NullPointerException here.
        return (Integer) handle(186760);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The dispatcher's result is ignored. The parcel branch writes five of the six fields and
        // leaves out the record version.
        handle(195851, dest, flags);
    }

    private static String getAlertName(AlertKind alertType) {
        // Being static, this goes through resolveAlertName rather than the instance handle and
        // uses no record state.
        return (String) resolveAlertName(430198, alertType);
    }

    private String getAlertState(AlertState alertState) {
        // This is the instance path, so the state mapping shares a dispatcher with the parcel and
        // time branches.
        return (String) handle(84984, alertState);
    }

    // Routes call codes to the matching instance implementation; unknown codes go to the base class.
    private Object handle(int code, Object... args) {
        Object result = null;
        // The remainder, not the original code, is what reaches super.invoke in the default case.
        int selector = code % (0xc90034ea ^ SeedCipherState.seed());
        switch (selector) {
        case 1:
            // Reverses the conversion done in the public constructor. For a record built from a
            // parcel, this depends on the sender having written a parseable m_recordedTime.
            result = new SystemClock2(ISO8601DateConverter.getUnixTimeFromISO8601Date(m_recordedTime));
            break;

        case 8:
        {
            // Every inner branch returns directly; if one were changed to break, Java fall-through
            // would carry it into case 875 and return 0 instead of a string. A null state throws
            // NullPointerException at the enum switch.
            AlertState alertState = (AlertState) args[0];
            switch (alertState) {
            case AlertStateInactive:
            {
                int seed1 = SeedSource.seed();
                // (seed | C) & (~seed | ~C) keeps the bits set on exactly one side, which is seed
                // XOR C. For seed 6 and C 3 this gives 7 & ~2 = 5.
                short key1 = (short) ((seed1 | 0xffffbb4b) & (~seed1 | ~-17589));
                int seed2 = SeedSource.seed();
                short key2 = (short) (~-11513 & seed2 | ~seed2 & ~0x2cf8);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index * key2;
                    // The same XOR identity makes mixed equal product XOR key1, and the next line
                    // adds it to value through the AND-plus-OR identity.
                    int mixed = (product | key1) & (~product | ~key1);
                    chars[index] = codec.fromValue((mixed & value) + (mixed | value));
                    index = (index & 1) + (index | 1);
                }
                result = new String(chars, 0, index);
                return result;
            }
            case AlertStateActiveAlarming:
            {
                short key = (short) (NumberSource.seed() ^ 0xffffd6e9);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // doubled is key + key, sum becomes three times key, and the loop adds index.
                    // Key 2 at index 1 gives 4, then 6, then 7, which is subtracted from the
                    // value.
                    int doubled = (key & key) + (key | key);
                    int sum = (doubled & key) + (doubled | key);
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(value - sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                result = new String(chars, 0, index);
                return result;
            }
            case AlertStateActiveSnoozed:
            {
                short key = (short) (SeedGenerator.seed() ^ 0xffffc17f);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts key plus the position from each code point value.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                    index = (index & 1) + (index | 1);
                }
                result = new String(chars, 0, index);
                return result;
            }
            default:
            {
                int seed = SeedSource.seed();
                // The same XOR identity; the next formula doubles the key through (key & key) +
                // (key | key), which equals key + key.
                short key = (short) ((seed | 0xffffd875) & (~seed | ~-10123));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The shared key table is cycled by position. An empty table would make index
                    // % keys.length throw ArithmeticException.
                    short[] keys = StringDecryptor.keys;
                    // Because + binds tighter than ^, the table entry is XORed with the whole of 2
                    // * key + index, and the value is added afterwards.
                    chars[index] = codec.fromValue((keys[index % keys.length] ^ (key & key) + (key | key) + index) + value);
                    index = (index & 1) + (index | 1);
                }
                result = new String(chars, 0, index);
                return result;
            }
            }
        }

        case 875:
            // A zero content mask tells the framework the parcel carries no file descriptors.
            result = 0;
            break;

        case 4655:
        {
            Parcel dest = (Parcel) args[0];
            ((Integer) args[1]).intValue();
            // Writes in the order the Parcel constructor reads. m_recordVersion is omitted because
            // each constructor rebuilds it.
            dest.writeString(m_recordedTime);
            dest.writeString(m_eventId);
            dest.writeString(m_alertName);
            dest.writeString(m_alertState);
            dest.writeString(m_timeStamp);
            break;
        }

        default:
            // Passes the already reduced selector rather than the raw code, so the base class
            // switches on remainders, not on original codes.
            return super.invoke(selector, args);
        }
        return result;
    }

    // Routes call codes to the matching static implementation.
    public static Object resolveAlertName(int code, Object... args) {
        // Uses the same reduction as the instance handle, so a caller must pass a code whose
        // remainder is 7 to reach the name mapping; any other remainder returns null.
        switch (code % (0xc90034ea ^ SeedCipherState.seed())) {
        case 7:
        {
            // A null alertType throws NullPointerException at the enum switch. Each listed kind
            // assigns name and breaks to the single return below.
            AlertKind alertType = (AlertKind) args[0];
            String name;
            switch (alertType) {
            case NoReadings:
                // Several kinds call shared decoder helpers with a seed-derived key or key pair
                // instead of an inline loop, and the text those helpers return is used as the name
                // unchanged.
                name = CompatUtils.decode("", (short) (SeedCipherState.seed() ^ 0x2a76));
                break;
            case UrgentLowGlucose:
            {
                int seed1 = NumberSource.seed();
                short key1 = (short) (~-7332 & seed1 | ~seed1 & ~0x1ca3);
                int seed2 = NumberSource.seed();
                short key2 = (short) (~-13643 & seed2 | ~seed2 & ~0x354a);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index * key2;
                    // (~key1 & product | ~product & key1) is key1 XOR product, and that is
                    // subtracted from the input value.
                    chars[index] = codec.fromValue(value - (~key1 & product | ~product & key1));
                    index = (index & 1) + (index | 1);
                }
                name = new String(chars, 0, index);
                break;
            }
            case UrgentLowSoonGlucose:
                name = NameDecoder.decode("", (short) (SeedCipherState.seed() ^ 0x3e5e));
                break;
            case UserSelectLowGlucose:
            {
                int seed1 = ConstantPoolF.seed();
                // Both keys are seed XOR constant by the OR-and-AND identity, with the seed read
                // from the same source twice.
                short key1 = (short) ((seed1 | 0xbe0) & (~seed1 | ~3040));
                int seed2 = ConstantPoolF.seed();
                short key2 = (short) ((seed2 | 0x19bd) & (~seed2 | ~6589));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Starts from key1 + index, the loop adds the input value, and key2 is added
                    // last. Key1 3, index 1 and value 4 give 8, to which key2 is then added.
                    int sum = (key1 & index) + (key1 | index);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(sum + key2);
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case UserSelectHighGlucose:
            {
                int seed1 = SeedGenerator.seed();
                // Both keys are seed XOR constant and both come from SeedGenerator, so a different
                // seed there changes every output code point of this branch.
                short key1 = (short) ((seed1 | 0xffffd978) & (~seed1 | ~-9864));
                int seed2 = SeedGenerator.seed();
                short key2 = (short) ((seed2 | 0xffffe639) & (~seed2 | ~-6599));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts key1 plus the position, then key2; NearbyDevicesPermissionOff uses
                    // the same formula with its own keys.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key1 + index) - key2);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                name = new String(chars, 0, index);
                break;
            }
            case RateUpAlarm:
            {
                int seed = SeedCipherState.seed();
                // ByteCodec.decode takes two keys. The first mixes the seed with a constant
                // through AND and OR with complements, and the second is a plain XOR with a
                // constant.
                name = ByteCodec.decode("", (short) (~2560 & seed | ~seed & 0xa00),
                        (short) (SeedCipherState.seed() ^ 0x6fba));
                break;
            }
            case RateDownAlarm:
                name = NameDecoder.unshift("", (short) (SeedCipherState.seed() ^ 0x17fa));
                break;
            case OutOfRange:
            {
                int seed1 = ConstantPoolF.seed();
                short key1 = (short) ((seed1 | 0x13af) & (~seed1 | ~5039));
                int seed2 = ConstantPoolF.seed();
                short key2 = (short) ((seed2 | 0x1521) & (~seed2 | ~5409));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = StringDecryptor.keys;
                    // Picks the table entry for this position, wrapping back to the first entry
                    // after the last.
                    short tableKey = keys[index % keys.length];
                    // sum starts at index times key2 and the loop adds key1, so it equals index *
                    // key2 + key1 before being XORed with the table entry.
                    int sum = index * key2;
                    int carry = key1;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(value - (tableKey ^ sum));
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case SensorHighWedgeError:
                name = StringDecryptor.decrypt("", (short) (SeedGenerator.seed() ^ 0xffffd01c));
                break;
            case SensorLowWedgeError:
            {
                // The first key is a plain XOR of the seed with a constant; the second mixes a
                // fresh seed read through complements.
                short key = (short) (SeedSource.seed() ^ 0xffff8c4c);
                int seed = SeedSource.seed();
                name = NameDecoder.unmask("", key, (short) (~-15320 & seed | ~seed & ~0x3bd7));
                break;
            }
            case DualBloodDrop:
            {
                int seed = ConstantPoolB.seed();
                name = StringDecryptor.unshift("", (short) (~7886 & seed | ~seed & 0x1ece));
                break;
            }
            case OneOfTwoDrops:
            {
                int seed1 = SeedCipherState.seed();
                short key1 = (short) (~32518 & seed1 | ~seed1 & 0x7f06);
                int seed2 = SeedCipherState.seed();
                short key2 = (short) ((seed2 | 0x26fb) & (~seed2 | ~9979));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key1 + index;
                    // (sum & value) + (sum | value) equals sum + value, so the result is value +
                    // key1 + index - key2.
                    chars[index] = codec.fromValue((sum & value) + (sum | value) - key2);
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case SensorWarmupComplete:
                name = NameDecoder.unscramble("", (short) (SeedSource.seed() ^ 0xffff8938));
                break;
            case SensorFailedDueToRestart:
            {
                short key = (short) (ConstantSourceF.seed() ^ 0x5d80);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = StringDecryptor.keys;
                    chars[index] = codec.fromValue(value - (keys[index % keys.length] ^ (key & index) + (key | index)));
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case SensorFailed:
            {
                int seed1 = SeedSource.seed();
                int seed2 = SeedSource.seed();
                name = BinaryUtils.decode("", (short) (~-26612 & seed1 | ~seed1 & ~0x67f3),
                        (short) ((seed2 | 0xffff88da) & (~seed2 | ~-30502)));
                break;
            }
            case TransmitterLowBattery:
            {
                int seed = ClassHashes.seed();
                short key = (short) ((seed | 0xfffffd67) & (~seed | ~-665));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Three carry loops add key, key and index to key, so sum ends as 3 * key +
                    // index; key 5 at index 2 passes through 10, 15 and 17.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = key;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int indexCarry = index;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(value - sum);
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case PreSensorExpirationFirst:
            {
                int seed = SeedGenerator.seed();
                name = StringDecryptor.decode("", (short) (~-1280 & seed | ~seed & ~0x4ff));
                break;
            }
            case PreSensorExpirationSecond:
            {
                short key = (short) (SeedSource.seed() ^ 0xffff99ed);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = StringDecryptor.keys;
                    short tableKey = keys[index % keys.length];
                    // sum is 2 * key + index. It is XORed with the table entry, and the final loop
                    // adds the input value.
                    int sum = key + key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    chars[index] = codec.fromValue(mixed);
                    index = (index & 1) + (index | 1);
                }
                name = new String(chars, 0, index);
                break;
            }
            case PreSensorExpirationThird:
            {
                short key = (short) (SeedCipherState.seed() ^ 0x3fef);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The OR-and-AND expression is key XOR index, which is subtracted from each
                    // value.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - ((key | index) & (~key | ~index)));
                    index = (index & 1) + (index | 1);
                }
                name = new String(chars, 0, index);
                break;
            }
            case PreSensorExpirationFinal:
            {
                int seed = SeedSource.seed();
                name = CompatUtils.unmask("",
                        (short) ((seed | 0xffff9bba) & (~seed | ~-25670)),
                        (short) (SeedSource.seed() ^ 0xfffffb24));
                break;
            }
            case SensorShutoff:
            {
                int seed = SeedCipherState.seed();
                name = NameDecoder.decode("", (short) (~8917 & seed | ~seed & 0x22d5));
                break;
            }
            case CalibrationRequired:
            {
                int seed = ConstantPoolB.seed();
                name = CodecKt.decode("", (short) ((seed | 0x5378) & (~seed | ~21368)),
                        (short) (ConstantPoolB.seed() ^ 0x18e9));
                break;
            }
            case TransmitterFailed:
            {
                short key = (short) (SeedGenerator.seed() ^ 0xffffc972);
                int seed = SeedGenerator.seed();
                name = BufferCodec.decode("", key, (short) ((seed | 0xffffa288) & (~seed | ~-23928)));
                break;
            }
            case FingerStickRequest:
            {
                int seed1 = SeedCipherState.seed();
                int seed2 = SeedCipherState.seed();
                name = ByteCodec.decode("", (short) ((seed1 | 0x4b5b) & (~seed1 | ~19291)),
                        (short) ((seed2 | 0x1a46) & (~seed2 | ~6726)));
                break;
            }
            case TransmitterEndOfLifeFirst:
            {
                int seed = SeedCipherState.seed();
                short key = (short) (~453 & seed | ~seed & 0x1c5);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum becomes 3 * key, and total then adds index and the input value; this
                    // branch subtracts nothing.
                    int sum = (key & key) + (key | key);
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = (sum & index) + (sum | index);
                    while (value != 0) {
                        int partial = total ^ value;
                        value = (total & value) << 1;
                        total = partial;
                    }
                    chars[index] = codec.fromValue(total);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                name = new String(chars, 0, index);
                break;
            }
            case TransmitterEndOfLifeSecond:
            {
                short key = (short) (SeedGenerator.seed() ^ 0xffff8f28);
                int seed = SeedGenerator.seed();
                name = ApkSignatureUtils.decode("", key, (short) (~-27736 & seed | ~seed & ~0x6c57));
                break;
            }
            case TransmitterEndOfLifeFinal:
            {
                short key = (short) (SeedGenerator.seed() ^ 0xffffb7d8);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds key + index to the value, the reverse direction of the branches that
                    // subtract.
                    chars[index] = codec.fromValue((key & index) + (key | index) + codec.toValue(codePoint));
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case BluetoothRadioOff:
                name = NameDecoder.unmask("", (short) (SeedCipherState.seed() ^ 0x6b26),
                        (short) (SeedCipherState.seed() ^ 0x1043));
                break;
            case PairingFailed:
            {
                int seed = ClassHashes.seed();
                short key = (short) ((seed | 0xffff8fc7) & (~seed | ~-28729));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum is 2 * key plus the position, and it is subtracted from the value; key 4
                    // at index 3 gives 11.
                    int sum = (key & key) + (key | key);
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(value - sum);
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case DiskSpaceAboveFirstLimit:
            {
                short key = (short) (SeedGenerator.seed() ^ 0xffffb014);
                int seed = SeedGenerator.seed();
                name = ClassNameDecoder.decode("", key, (short) ((seed | 0xffffe57b) & (~seed | ~-6789)));
                break;
            }
            case DiskSpaceBelowFirstLimit:
            {
                int seed = ConstantSourceF.seed();
                name = NameDecoder.unscramble("", (short) ((seed | 0x3da7) & (~seed | ~15783)));
                break;
            }
            case DiskSpaceBelowSecondLimit:
            {
                int seed = ClassHashes.seed();
                name = ClassNameDecoder.unshift("", (short) (~-26863 & seed | ~seed & ~0x68ee));
                break;
            }
            case DiskSpaceBelowSevereLimit:
            {
                int seed1 = ConstantPoolB.seed();
                int seed2 = ConstantPoolB.seed();
                name = BinaryUtils.decode("",
                        (short) ((seed1 | 0x7ffb) & (~seed1 | ~32763)), (short) (~22087 & seed2 | ~seed2 & 0x5647));
                break;
            }
            case TransmitterPaired:
            {
                int seed = SeedCipherState.seed();
                short key = (short) (~32054 & seed | ~seed & 0x7d36);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Subtracts 3 * key + index, built from the AND-plus-OR identity used three
                    // times.
                    int doubled = (key & key) + (key | key);
                    int sum = (doubled & key) + (doubled | key);
                    chars[index] = codec.fromValue(value - ((sum & index) + (sum | index)));
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case CGMAlertTypeTerminated:
            {
                short key = (short) (SeedCipherState.seed() ^ 0x9c8);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Subtracts key plus the position; for key 9 at index 2 the carry loop yields
                    // 11.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(value - sum);
                    index++;
                }
                name = new String(chars, 0, index);
                break;
            }
            case CGMAlertTypeSQLiteErrorRecoverable:
            {
                int seed = SeedSource.seed();
                short key = (short) ((seed | 0xffffd447) & (~seed | ~-11193));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = StringDecryptor.keys;
                    short tableKey = keys[index % keys.length];
                    // XORs the table entry with 2 * key + index and adds the result to the value.
                    int doubled = key + key;
                    int sum = (doubled & index) + (doubled | index);
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    chars[index] = codec.fromValue((mixed & value) + (mixed | value));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                name = new String(chars, 0, index);
                break;
            }
            case SQLError:
            {
                int seed = ConstantSourceF.seed();
                short key = (short) ((seed | 0x601b) & (~seed | ~24603));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The parentheses make key XOR index the subtrahend; without them, value - key
                    // would be computed first and then XORed with index.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                name = new String(chars, 0, index);
                break;
            }
            case CoarseLocationPermissionOff:
            {
                int seed1 = ConstantPoolF.seed();
                int seed2 = ConstantPoolF.seed();
                name = CompatUtils.unmask("", (short) ((seed1 | 0x558c) & (~seed1 | ~21900)),
                        (short) (~24104 & seed2 | ~seed2 & 0x5e28));
                break;
            }
            case DndAccessPermissionOff:
                name = NameDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xffff9186));
                break;
            case DndAccessPermissionRevoked:
            {
                int seed1 = ConstantPoolB.seed();
                short key1 = (short) (~23951 & seed1 | ~seed1 & 0x5d8f);
                int seed2 = ConstantPoolB.seed();
                short key2 = (short) ((seed2 | 0x3d36) & (~seed2 | ~15670));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Adds key1 and index by carries, then value, then key2 by carries, so the
                    // result is value + key1 + index + key2.
                    int sum = key1;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = sum + value;
                    int addend = key2;
                    while (addend != 0) {
                        int partial = total ^ addend;
                        addend = (total & addend) << 1;
                        total = partial;
                    }
                    chars[index] = codec.fromValue(total);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                name = new String(chars, 0, index);
                break;
            }
            case NearbyDevicesPermissionOff:
            {
                int seed1 = ConstantPoolB.seed();
                short key1 = (short) (~4404 & seed1 | ~seed1 & 0x1134);
                int seed2 = ConstantPoolB.seed();
                short key2 = (short) ((seed2 | 0x36e4) & (~seed2 | ~14052));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key1 + index) - key2);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                name = new String(chars, 0, index);
                break;
            }
            case ConsentDeclinedViaWeb:
            {
                int seed1 = ConstantPoolF.seed();
                short key1 = (short) (~31538 & seed1 | ~seed1 & 0x7b32);
                int seed2 = ConstantPoolF.seed();
                short key2 = (short) ((seed2 | 0x55a4) & (~seed2 | ~21924));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Unlike the otherwise identical NearbyDevicesPermissionOff formula, key2 is
                    // added here rather than subtracted.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (key1 + index) + key2);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                name = new String(chars, 0, index);
                break;
            }
            case BatteryModeUnrestricted:
                name = NameDecoder.unshift("", (short) (ConstantSourceF.seed() ^ 0x2463));
                break;
            case BatteryModeRestricted:
            {
                int seed1 = NumberSource.seed();
                int seed2 = NumberSource.seed();
                name = ApkSignatureUtils.decode("",
                        (short) (~-11138 & seed1 | ~seed1 & ~0x2b81), (short) (~-2294 & seed2 | ~seed2 & ~0x8f5));
                break;
            }
            case BatteryModeUnrestrictedRevoked:
            {
                int seed = ConstantPoolF.seed();
                name = StringDecryptor.decrypt("", (short) (~24745 & seed | ~seed & 0x60a9));
                break;
            }
            default:
            {
                // Any kind not listed ends here. The message is a transformed prefix, the kind's
                // toString and a transformed suffix, and the IllegalArgumentException propagates
                // out through getAlertName and the public constructor.
                StringBuilder builder = new StringBuilder();
                int seed1 = NumberSource.seed();
                StringBuilder message = builder.append(StringDecryptor.unshift("",
                        (short) (~-9815 & seed1 | ~seed1 & ~0x2656))).append(alertType);
                short key1 = (short) (ConstantPoolF.seed() ^ 0x5783);
                int seed2 = ConstantPoolF.seed();
                short key2 = (short) ((seed2 | 0x37eb) & (~seed2 | ~14315));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = StringDecryptor.keys;
                    short tableKey = keys[index % keys.length];
                    int sum = key1 + key1;
                    // carry starts at index * key2, so sum ends as 2 * key1 + index * key2 before
                    // the table XOR.
                    int carry = index * key2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(((tableKey | sum) & (~tableKey | ~sum)) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String text = message.append(new String(chars, 0, index)).toString();
                throw new IllegalArgumentException(text);
            }
            }
            // Only listed kinds reach this return, since the default branch throws.
            return name;
        }

        default:
            // Remainders other than 7 return null without reading args.
            return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

}
