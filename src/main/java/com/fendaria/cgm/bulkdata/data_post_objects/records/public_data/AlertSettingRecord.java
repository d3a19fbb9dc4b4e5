/*
 * Builds one alert-setting record from UserAlertProperties: the alert name, threshold, snooze
 * minutes, sound string, enabled flag, and the recorded time in both local and Zulu ISO 8601 form.
 * The constructor copies every value eagerly. Only the name takes a longer path:
 * getNameForAlertType forwards to dispatchStatic, which reduces the id by a
 * SeedCipherState-derived modulus and, in case 4, maps the AlertKind to a name built one code
 * point at a time. getRecordedDisplayTime goes through dispatchInstance in the same way; its case
 * 2 returns the stored local time, and other remainders go to the superclass.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.KeyTable;
import app.util.ConstantPoolB;
import app.util.ConstantPoolF;
import app.util.ConstantPoolC;

/**
 * A single alert setting, built from a user's alert properties.
 */
public class AlertSettingRecord extends DataPostRecord {
    private String Name;
    private int Value;
    /**
     * Always 0 for every record; the constructor never sets it.
     */
    private final int Delay = 0;
    /**
     * Holds the repeat time as a count of minutes.
     */
    private int Snooze;
    private String Sound;
    private boolean Enabled;

    /**
     * Both time fields come from one timestamp and differ only in zone form: Zulu here, local in
     * RecordedDisplayTime.
     */
    private String RecordedSystemTime;
    public String RecordedDisplayTime;

    public AlertSettingRecord(UserAlertProperties alertProperties) {
        // alertProperties must be non-null, as must its timestamp, repeat time and sound objects,
        // since methods are called on each of them. Both times read the same getTimeInSeconds
        // value, so they describe one instant.
        RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(alertProperties.getRecordedTimeStamp().getTimeInSeconds());
        RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(alertProperties.getRecordedTimeStamp().getTimeInSeconds());
        // A kind with no name branch makes this constructor throw IllegalArgumentException from
        // the default branch of dispatchStatic.
        Name = getNameForAlertType(alertProperties.getAlertType());
        Value = alertProperties.getThreshold();
        Snooze = alertProperties.getRepeatTime().getTotalMinutes();
        Sound = alertProperties.getAlertSound().getAlertSoundString();
        Enabled = alertProperties.isEnabled();

    }

    @Override
    public String getRecordedDisplayTime() {
        // The field comes back only when the id reduces to 2 in dispatchInstance; any other
        // remainder goes to the superclass dispatch.
        return (String)dispatchInstance(223064);
    }

    /**
     * The cast expects the String from case 4; any other remainder gives null here.
     */
    private static String getNameForAlertType(AlertKind alertKind) { return (String)dispatchStatic(254932, alertKind); }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    // Routes an instance method id to its implementation; unknown ids go to the superclass.
    private Object dispatchInstance(int i, Object... objArr) {
        // The divisor is recomputed from SeedCipherState on each call, and the remainder is what
        // the default branch forwards.
        int methodId = i % (0xc90034ea ^ SeedCipherState.value());
        switch (methodId) {
            case 2:

                // Returns the stored local time exactly as the constructor formatted it.
                return RecordedDisplayTime;
            default:
                return super.dispatch(methodId, objArr);
        }
    }

    // Routes a static method id to its implementation; unknown ids yield null.
    public static Object dispatchStatic(int i, Object... objArr) {
        // Uses the same modulus as the instance routing, but there is no superclass fallback, so
        // unmatched remainders return null.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 4:
                String name;
                AlertKind kind = (AlertKind) objArr[0];
                // A null kind throws NullPointerException here, because a switch on a null enum
                // does that before any branch runs.
                switch (kind) {
                    case UrgentLowGlucose: {
                        int seed = ConstantPoolC.value();
                        // Since ~-10746 equals 0x29f9, the key is the complement of seed XOR
                        // 0x29f9.
                        short key = (short) (~-10746 & seed | ~seed & ~0x29f9);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code is offset minus (key + index), with the sum written in its
                            // (a&b)+(a|b) form.
                            codes[index] = codec.encodeCodePoint(codec.offsetOf(codePoint) - ((key & index) + (key | index)));
                            index = (index & 1) + (index | 1);
                        }
                        name = new String(codes, 0, index);
                        break;
                    }
                    case UrgentLowSoonGlucose: {
                        short key = (short) (SeedGenerator.value() ^ 0xffffa5af);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            short[] table = KeyTable.table;
                            short tableKey = table[index % table.length];
                            // doubled is 2 * key, shifted is 2 * key + index, and sum is shifted
                            // XOR tableKey. The loop then adds offset; for example shifted 6 and
                            // tableKey 3 give 5, and offset 2 makes 7.
                            int doubled = (key & key) + (key | key);
                            int shifted = (doubled & index) + (doubled | index);
                            int sum = ~shifted & tableKey | ~tableKey & shifted;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.encodeCodePoint(sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        name = new String(codes, 0, index);
                        break;
                    }
                    case UserSelectLowGlucose: {
                        int seed = ConstantPoolB.value();
                        // Since 21840 equals 0x5550, the expression is seed XOR 0x5550, and it is
                        // passed as the single key.
                        name = CompatUtils.decodeSingle("", (short) (~21840 & seed | ~seed & 0x5550));
                        break;
                    }
                    case UserSelectHighGlucose: {
                        short firstKey = (short) (NumberSource.value() ^ 0xffffb28a);
                        int seed = NumberSource.value();
                        // Gets two keys: the first is the seed XORed with a constant, the second
                        // is the complement of seed XOR 0x4e8a.
                        name = CompatUtils.decodePair("", firstKey, (short) (~-20107 & seed | ~seed & ~0x4e8a));
                        break;
                    }
                    case RateUpAlarm: {
                        short key = (short) (ConstantPoolC.value() ^ 0xffffbbed);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // Starts from index XOR key; the carry loop then adds offset.
                            int sum = ~index & key | ~key & index;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.encodeCodePoint(sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        name = new String(codes, 0, index);
                        break;
                    }
                    case RateDownAlarm: {
                        short firstKey = (short) (ConstantPoolB.value() ^ 0x2c5);
                        int seed = ConstantPoolB.value();
                        short secondKey = (short) ((seed | 0x2ed) & (~seed | ~749));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code is firstKey + index + offset + secondKey.
                            codes[index] = codec.encodeCodePoint((firstKey & index) + (firstKey | index) + codec.offsetOf(codePoint) + secondKey);
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        name = new String(codes, 0, index);
                        break;
                    }
                    case OutOfRange: {
                        int firstSeed = ConstantPoolB.value();
                        short firstKey = (short) (~1466 & firstSeed | ~firstSeed & 0x5ba);
                        int secondSeed = ConstantPoolB.value();
                        short secondKey = (short) ((secondSeed | 0x2a83) & (~secondSeed | ~10883));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // The carry loop forms firstKey + index, and the code is offset minus
                            // that sum minus secondKey.
                            int sum = firstKey;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.encodeCodePoint(offset - sum - secondKey);
                            index = (index & 1) + (index | 1);
                        }
                        name = new String(codes, 0, index);
                        break;
                    }
                    case NoReadings: {
                        short firstKey = (short) (SeedCipherState.value() ^ 0x7a16);
                        int seed = SeedCipherState.value();
                        short secondKey = (short) (~29908 & seed | ~seed & 0x74d4);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Same as the OutOfRange form except that secondKey is added instead
                            // of subtracted.
                            codes[index] = codec.encodeCodePoint(codec.offsetOf(codePoint) - (firstKey + index) + secondKey);
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        name = new String(codes, 0, index);
                        break;
                    }
                    // Any kind without its own branch ends here. A message is built the same way
                    // and thrown as IllegalArgumentException, so no name is returned.
                    default: {
                        int seed = ConstantPoolF.value();
                        short key = (short) (~29506 & seed | ~seed & 0x7342);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int doubled = key + key;
                            int tripled = (doubled & key) + (doubled | key);
                            int shifted = (tripled & index) + (tripled | index);
                            // Adds shifted and offset, giving 3 * key + index + offset for each
                            // character.
                            codes[index] = codec.encodeCodePoint((shifted & offset) + (shifted | offset));
                            index++;
                        }
                        throw new IllegalArgumentException(new String(codes, 0, index));
                    }
                }
                // Every branch that reaches this line has assigned name.
                return name;
            default:
                // Unknown static ids return null rather than throwing.
                return null;
        }

    }
}
