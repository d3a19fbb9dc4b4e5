/*
 * Builds a per-event data-post record from an AlertStateHistoryRecord and serves its text values
 * through a numeric dispatch scheme. The constructor copies the recorded time and event id, then
 * asks dispatchRecord for an alert name and an alert state string. The private getters and the
 * public dispatch override all send a fixed code into dispatchRecord. dispatchRecord reduces that
 * code to a selector with a runtime divisor from SeedCipherState and picks a branch by it. Each
 * text branch rebuilds a string from a literal and 16-bit keys drawn from seed sources, either
 * inline code point by code point or through a helper decoder.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.AlertStateHistoryRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertState;

import java.util.UUID;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

/**
 * Record holding one alert event. All lookups, including the inherited display-time accessor, are
 * answered by the local dispatchRecord before falling back to the superclass dispatch.
 */
public class DataPostAlertEventRecord extends DataPostRecord {
    /**
     * Assigned exactly once, at the end of the constructor's first decoding loop, and never
     * changed afterwards because it is final.
     */
    private final String RecordVersion;

    /**
     * ISO 8601 local time text produced from the history record's Unix timestamp; this is the
     * value case 2 of dispatchRecord returns.
     */
    public String RecordedTime;

    /**
     * Parsed from the history record's event id string, so it always holds a well-formed UUID once
     * construction succeeds.
     */
    private UUID AlertId;

    /**
     * Text chosen by the AlertKind branch (case 4) of dispatchRecord for the history record's
     * alert type.
     */
    private String AlertName;

    /**
     * Text chosen by the AlertState branch (case 5) of dispatchRecord for the history record's
     * alert state.
     */
    private String AlertState_2;


    /**
     * Reads four values from the history record in a fixed order: version text, recorded time,
     * event id, then alert name and state. A malformed event id or an unmapped alert type throws
     * from here, so no half-built record escapes.
     */
    public DataPostAlertEventRecord(AlertStateHistoryRecord alertStateHistoryRecord) {
        // Decode the record version from its obfuscated form
        int firstSeed = ClassHashes.next();
        // The pattern (x | K) & (~x | ~K) is bitwise x ^ K, so each key is a seed XORed with a
        // constant and then cut to 16 bits by the short cast. A value whose low half is 0x8000
        // becomes -32768 and is sign-extended in later int arithmetic.
        short firstKey = (short) ((firstSeed | 0xffffcd42) & (~firstSeed | ~-12990));
        int secondSeed = ClassHashes.next();
        short secondKey = (short) ((secondSeed | 0xffffe2ef) & (~secondSeed | ~-7441));
        // The buffer is sized by the literal's UTF-16 length. The iterator yields one entry per
        // code point, and a surrogate pair counts as two chars but one code point, so index never
        // runs past the buffer.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.offsetOf(codePoint);
            short[] keyTable = StringDecryptor.keyTable;
            // The modulo wraps the position around the shared key table. For example, with a
            // 5-entry table, position 7 reuses entry 2.
            short tableKey = keyTable[index % keyTable.length];
            // The per-position mask grows linearly with the position. At index 3 it is 3 *
            // secondKey + firstKey, so equal input code points at different positions shift by
            // different amounts.
            int mask = index * secondKey + firstKey;
            // The form (~m & t | ~t & m) equals m ^ t. Each offset is therefore reduced by the
            // mask XOR the table entry before the codec turns it back into a character.
            codePoints[index] = codec.toChar(offset - (~mask & tableKey | ~tableKey & mask));
            index++;
        }
        // Only the first index entries are used. When surrogate pairs shrink the count, the unused
        // tail of the oversized buffer is ignored.
        this.RecordVersion = new String(codePoints, 0, index);

        // The conversion runs before the dispatch calls below. Case 2 of dispatchRecord reads this
        // field, so it must already be set by the time any dispatch happens.
        this.RecordedTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(alertStateHistoryRecord.getRecordedTimestamp());
        // UUID.fromString throws IllegalArgumentException for a string that is not in UUID form,
        // aborting construction before the name and state are computed.
        this.AlertId = UUID.fromString(alertStateHistoryRecord.getEventId());
        // Runs dispatch from inside the constructor. Only the fields assigned above exist at this
        // point, which is enough because the name and state branches read only their argument.
        this.AlertName = getAlertName(alertStateHistoryRecord.getAlertType());
        this.AlertState_2 = getAlertState(alertStateHistoryRecord.getAlertState());
    }

    /**
     * Overrides the superclass accessor by sending a fixed code through dispatchRecord. The branch
     * reached depends on the reduced selector, which case 2 answers with RecordedTime.
     */
    @Override
    public String getRecordedDisplayTime() {
        return (String) dispatchRecord(366461);
    }

    /**
     * Passes the enum as the single vararg. The AlertKind branch casts args[0] back to AlertKind,
     * so the argument order here must stay in step with that cast.
     */
    private String getAlertName(AlertKind alertType) {
        return (String) dispatchRecord(408951, alertType);
    }

    /**
     * Same shape as getAlertName but feeds the AlertState branch. That branch casts args[0] to
     * AlertState, and a mismatched type would raise ClassCastException.
     */
    private String getAlertState(AlertState alertState) {
        return (String) dispatchRecord(292110, alertState);
    }

    // Routes an obfuscated call code to the matching member; unknown codes go to the superclass.
    private Object dispatchRecord(int code, Object... args) {
        // The divisor is a constant XORed with a value from SeedCipherState, so the mapping from
        // code to selector is fixed only at run time. With a positive code, Java's % yields a
        // selector from zero up to one less than the divisor's magnitude, whatever the divisor's
        // sign.
        int selector = code % (0xc90034ea ^ SeedCipherState.next());
        // Every branch that does not return or throw assigns this variable, which lets the single
        // return at the end compile.
        String result;
        switch (selector) {
            // Returns the stored ISO time text directly, with no decoding step.
            case 2:
                result = RecordedTime;
                break;
            // Maps an AlertKind to text. A null kind makes the enum switch throw
            // NullPointerException, and any constant with no case lands in the throwing default.
            case 4: {
                AlertKind kind = (AlertKind) args[0];
                switch (kind) {
                    case UrgentLowGlucose: {
                        // The key is the seed XORed with a constant, cut to 16 bits. Each code
                        // point's offset is then lowered by key + index.
                        int seed = SecureRandomSource3.next();
                        short key = (short) ((seed | 0x12e0) & (~seed | ~4832));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.toChar(codec.offsetOf(codePoint) - (key + index));
                            // The carry loop adds 1 to index bit by bit. From 3: partial 2 and
                            // step 2, then partial 0 and step 4, then partial 4 and step 0,
                            // leaving index = 4.
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case UrgentLowSoonGlucose: {
                        int seed = SeedSource.next();
                        // Hands the literal and one XORed 16-bit key to BinaryUtils.decode and
                        // keeps its return value as the name.
                        result = BinaryUtils.decode("",
                                (short) ((seed | 0xffffb17c) & (~seed | ~-20100)));
                        break;
                    }
                    case UserSelectLowGlucose: {
                        int seed = NumberSource.next();
                        // The form (~A & s) | (~s & B) takes the bits of s where A is clear and
                        // the bits of ~s where B is set, combining the seed with two constants
                        // into one 16-bit key.
                        short key = (short) (~-11063 & seed | ~seed & ~0x2b36);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The subtracted amount (~i & k | ~k & i) equals index XOR key, so the
                            // shift varies per position.
                            codePoints[index] = codec.toChar(codec.offsetOf(codePoint) - (~index & key | ~key & index));
                            // Since (a & 1) + (a | 1) equals a + 1, this is a plain increment. At
                            // 4 it gives 0 + 5 = 5, and at 5 it gives 1 + 5 = 6.
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case UserSelectHighGlucose: {
                        // Two consecutive SeedCipherState values feed the two keys, so their order
                        // matters. Swapping the calls would pair the constants with the other
                        // seeds.
                        short firstKey = (short) (SeedCipherState.next() ^ 0x46f0);
                        int seed = SeedCipherState.next();
                        result = CompatUtils.decodeWithSeeds("", firstKey, (short) (~29230 & seed | ~seed & 0x722e));
                        break;
                    }
                    case RateUpAlarm: {
                        // This key is a NumberSource value XORed with a constant. In the loop, sum
                        // starts as key XOR index and the carry loop then adds the offset to it.
                        short key = (short) (NumberSource.next() ^ 0xffffb41b);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int sum = (key | index) & (~key | ~index);
                            // The loop adds offset into sum without the + operator. For sum 5 and
                            // offset 3: partial 6 and carry 2, then partial 4 and carry 4, then
                            // partial 0 and carry 8, then partial 8 and carry 0, giving 8.
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.toChar(sum);
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case RateDownAlarm: {
                        // The first SecureRandomSource2 value XORed with a constant becomes the
                        // first key, and the next value becomes the second. Both go to
                        // CodecKt.decodeWithSeeds.
                        short firstKey = (short) (SecureRandomSource2.next() ^ 0x337e);
                        int seed = SecureRandomSource2.next();
                        result = CodecKt.decodeWithSeeds("", firstKey, (short) ((seed | 0x66e2) & (~seed | ~26338)));
                        break;
                    }
                    case OutOfRange: {
                        // Both keys come from successive SecureRandomSource2 values. The loop adds
                        // firstKey and index with carries, then subtracts that sum and secondKey
                        // from the offset.
                        short firstKey = (short) (SecureRandomSource2.next() ^ 0x4e03);
                        short secondKey = (short) (SecureRandomSource2.next() ^ 0x240d);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int sum = firstKey;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Subtraction is left to right, so this is offset - (firstKey + index)
                            // - secondKey.
                            codePoints[index] = codec.toChar(offset - sum - secondKey);
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case NoReadings: {
                        int firstSeed = SeedSource.next();
                        // Two SeedSource values give two XORed keys. The first sets a
                        // position-dependent subtraction, and the second is added back after it.
                        short firstKey = (short) ((firstSeed | 0xffffd0cc) & (~firstSeed | ~-12084));
                        int secondSeed = SeedSource.next();
                        short secondKey = (short) ((secondSeed | 0xffffe20e) & (~secondSeed | ~-7666));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The expression (k & i) + (k | i) equals k + i, so the offset is
                            // lowered by firstKey + index. For k = 6 and i = 3 that is 2 + 7 = 9.
                            int shifted = codec.offsetOf(codePoint) - ((firstKey & index) + (firstKey | index));
                            // The expression (s & k) + (s | k) is again s + k, so secondKey is
                            // added to the shifted value.
                            codePoints[index] = codec.toChar((shifted & secondKey) + (shifted | secondKey));
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case SensorHighWedgeError: {
                        int seed = ClassHashes.next();
                        // Uses one ClassHashes value combined with two constants as the only key
                        // passed to NameDecoder.decode.
                        result = NameDecoder.decode("",
                                (short) (~-25803 & seed | ~seed & ~0x64ca));
                        break;
                    }
                    case SensorLowWedgeError: {
                        int firstSeed = SecureRandomSource3.next();
                        int secondSeed = SecureRandomSource3.next();
                        // The two SecureRandomSource3 values are drawn before the call. The first
                        // feeds the first key argument and the second feeds the second.
                        result = ApkSignatureUtils.decodeWithSeeds("", (short) (~17468 & firstSeed | ~firstSeed & 0x443c),
                                (short) ((secondSeed | 0x2e47) & (~secondSeed | ~11847)));
                        break;
                    }
                    case DualBloodDrop: {
                        int seed = SeedSource.next();
                        // StringDecryptor.decode receives a single key built from one SeedSource
                        // value.
                        result = StringDecryptor.decode("",
                                (short) (~-19139 & seed | ~seed & ~0x4ac2));
                        break;
                    }
                    case OneOfTwoDrops: {
                        int firstSeed = SecureRandomSource3.next();
                        int secondSeed = SecureRandomSource3.next();
                        // Both keys are built from consecutive SecureRandomSource3 values;
                        // argument order follows draw order.
                        result = NameDecoder.decodeWithSeeds("",
                                (short) ((firstSeed | 0x630c) & (~firstSeed | ~25356)), (short) (~3897 & secondSeed | ~secondSeed & 0xf39));
                        break;
                    }
                    case SensorWarmupComplete: {
                        // One ConstantSourceF value XORed with a constant. Each offset is lowered
                        // by twice the key plus the position.
                        short key = (short) (ConstantSourceF.next() ^ 0x3a99);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.toChar(codec.offsetOf(codePoint) - (key + key + index));
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case SensorFailedDueToRestart: {
                        int firstSeed = NumberSource.next();
                        // The first key uses the XOR form and the second the mixed complement
                        // form. Both come from successive NumberSource values.
                        short firstKey = (short) ((firstSeed | 0xffffb8df) & (~firstSeed | ~-18209));
                        int secondSeed = NumberSource.next();
                        short secondKey = (short) (~-13625 & secondSeed | ~secondSeed & ~0x3538);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // The mask is firstKey + index. The line below adds it to the offset
                            // via the (a & b) + (a | b) identity, then subtracts secondKey.
                            int mask = (firstKey & index) + (firstKey | index);
                            codePoints[index] = codec.toChar((mask & offset) + (mask | offset) - secondKey);
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case SensorFailed: {
                        // Single key from ConstantSourceF XORed with a constant.
                        short key = (short) (ConstantSourceF.next() ^ 0x4325);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // Both (k & k) and (k | k) are just k, so the mask is 2 * key + index.
                            // That amount is then added to the offset.
                            int mask = (key & key) + (key | key) + index;
                            codePoints[index] = codec.toChar((mask & offset) + (mask | offset));
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case TransmitterLowBattery: {
                        int seed = SeedSource.next();
                        // Key from one SeedSource value. The carry loop below computes key +
                        // index, which is XORed with the table entry and subtracted from the
                        // offset.
                        short key = (short) (~-30714 & seed | ~seed & ~0x77f9);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            short[] keyTable = StringDecryptor.keyTable;
                            // Wraps around the shared table exactly as in the constructor, so this
                            // branch depends on the same StringDecryptor.keyTable contents.
                            short tableKey = keyTable[index % keyTable.length];
                            int sum = key;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The shift is the table entry XOR (key + index). At index 0 it
                            // reduces to the table's first entry XOR key.
                            codePoints[index] = codec.toChar(offset - (tableKey ^ sum));
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case PreSensorExpirationFirst: {
                        int firstSeed = SeedCipherState.next();
                        int secondSeed = SeedCipherState.next();
                        // Two SeedCipherState values combined with constants form the two
                        // arguments to BinaryUtils.decodeWithSeeds.
                        result = BinaryUtils.decodeWithSeeds("",
                                (short) (~24948 & firstSeed | ~firstSeed & 0x6174), (short) (~4895 & secondSeed | ~secondSeed & 0x131f));
                        break;
                    }
                    case PreSensorExpirationSecond: {
                        int seed = ConstantSourceF.next();
                        // One ConstantSourceF value with the mixed bit form gives the single key
                        // for StringDecryptor.decrypt.
                        result = StringDecryptor.decrypt("",
                                (short) (~12603 & seed | ~seed & 0x313b));
                        break;
                    }
                    // No braces are needed because this case declares no locals. The key is
                    // computed inline inside the call.
                    case PreSensorExpirationThird:
                        result = StringDecryptor.unmask("",
                                (short) (ConstantSourceF.next() ^ 0x5970));
                        break;
                    case PreSensorExpirationFinal: {
                        int seed = SeedSource.next();
                        short key = (short) (~-579 & seed | ~seed & ~0x242);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            short[] keyTable = StringDecryptor.keyTable;
                            short tableKey = keyTable[index % keyTable.length];
                            // The mask key + key + index is XORed with the table entry using the
                            // (a | b) & (~a | ~b) form, and the result is added to the offset.
                            int mask = key + key + index;
                            int mixed = (tableKey | mask) & (~tableKey | ~mask);
                            codePoints[index] = codec.toChar((mixed & offset) + (mixed | offset));
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case SensorShutoff: {
                        int seed = SeedCipherState.next();
                        result = CompatUtils.decode("",
                                (short) ((seed | 0x2d24) & (~seed | ~11556)));
                        break;
                    }
                    case CalibrationRequired: {
                        int firstSeed = ClassHashes.next();
                        // Two ClassHashes values supply the keys. Each position subtracts (index *
                        // secondKey) XOR firstKey, so index 0 subtracts firstKey alone.
                        short firstKey = (short) ((firstSeed | 0xffffbd92) & (~firstSeed | ~-17006));
                        int secondSeed = ClassHashes.next();
                        short secondKey = (short) (~-7284 & secondSeed | ~secondSeed & ~0x1c73);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Multiplication binds tighter than ^, so the product is formed first
                            // and then XORed with firstKey.
                            codePoints[index] = codec.toChar(codec.offsetOf(codePoint) - (index * secondKey ^ firstKey));
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case TransmitterFailed: {
                        int seed = NumberSource.next();
                        // Key from one NumberSource value. The mask key ^ index is added to the
                        // offset through the (a & b) + (a | b) identity.
                        short key = (short) (~-29362 & seed | ~seed & ~0x72b1);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int mask = key ^ index;
                            codePoints[index] = codec.toChar((mask & offset) + (mask | offset));
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case FingerStickRequest: {
                        int firstSeed = SecureRandomSource2.next();
                        int secondSeed = SecureRandomSource2.next();
                        // Both CodecKt keys come from successive SecureRandomSource2 values, each
                        // mixed with its own constant.
                        result = CodecKt.decodeWithSeeds("",
                                (short) ((firstSeed | 0x6a07) & (~firstSeed | ~27143)), (short) (~30192 & secondSeed | ~secondSeed & 0x75f0));
                        break;
                    }
                    case TransmitterEndOfLifeFirst: {
                        int firstSeed = ConstantSourceF.next();
                        int secondSeed = ConstantSourceF.next();
                        // Two ConstantSourceF values give the two BufferCodec keys, in draw order.
                        result = BufferCodec.decodeWithSeeds("", (short) (~27111 & firstSeed | ~firstSeed & 0x69e7),
                                (short) (~23643 & secondSeed | ~secondSeed & 0x5c5b));
                        break;
                    }
                    case TransmitterEndOfLifeSecond: {
                        int seed = SeedCipherState.next();
                        // The first key uses the mixed form and the second a plain XOR. The loop
                        // subtracts firstKey + index and then adds secondKey.
                        short firstKey = (short) (~18583 & seed | ~seed & 0x4897);
                        short secondKey = (short) (SeedCipherState.next() ^ 0x705d);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.toChar(codec.offsetOf(codePoint) - (firstKey + index) + secondKey);
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case TransmitterEndOfLifeFinal: {
                        int seed = SeedCipherState.next();
                        // One SeedCipherState value in the XOR form is the only key for
                        // NameDecoder.decode.
                        result = NameDecoder.decode("",
                                (short) ((seed | 0x696b) & (~seed | ~26987)));
                        break;
                    }
                    case BluetoothRadioOff: {
                        int firstSeed = ConstantSourceF.next();
                        // Two ConstantSourceF values give the keys. Each position scales the
                        // second key by the index before combining it with the first and the table
                        // entry.
                        short firstKey = (short) ((firstSeed | 0xc0) & (~firstSeed | ~192));
                        int secondSeed = ConstantSourceF.next();
                        short secondKey = (short) (~15226 & secondSeed | ~secondSeed & 0x3b7a);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            short[] keyTable = StringDecryptor.keyTable;
                            short tableKey = keyTable[index % keyTable.length];
                            int scaled = index * secondKey;
                            // Because + binds tighter than ^, the subtracted amount is tableKey ^
                            // (scaled + firstKey), the sum coming from the (a & b) + (a | b)
                            // identity.
                            codePoints[index] = codec.toChar(offset - (tableKey ^ (scaled & firstKey) + (scaled | firstKey)));
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case PairingFailed: {
                        int seed = SecureRandomSource3.next();
                        // Key from one SecureRandomSource3 value. The sum starts at key + index,
                        // and the carry loop then adds the offset.
                        short key = (short) ((seed | 0x1ad6) & (~seed | ~6870));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int sum = (key & index) + (key | index);
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.toChar(sum);
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case DiskSpaceAboveFirstLimit: {
                        int firstSeed = SecureRandomSource3.next();
                        // Two SecureRandomSource3 values. The sum starts at 2 * firstKey, since (k
                        // & k) + (k | k) is k + k, and the carry loop adds index * secondKey.
                        short firstKey = (short) ((firstSeed | 0x7015) & (~firstSeed | ~28693));
                        int secondSeed = SecureRandomSource3.next();
                        short secondKey = (short) (~13751 & secondSeed | ~secondSeed & 0x35b7);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            short[] keyTable = StringDecryptor.keyTable;
                            short tableKey = keyTable[index % keyTable.length];
                            int sum = (firstKey & firstKey) + (firstKey | firstKey);
                            int carry = index * secondKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The (~s & t | ~t & s) form is s ^ t. The table entry XOR that sum is
                            // added to the offset.
                            codePoints[index] = codec.toChar((~sum & tableKey | ~tableKey & sum) + offset);
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case DiskSpaceBelowFirstLimit: {
                        int seed = SeedSource.next();
                        short key = (short) (~-20017 & seed | ~seed & ~0x4e30);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int sum = key;
                            // Starting both sum and carry at key makes the carry loop produce 2 *
                            // key. The line after subtracts 2 * key + index.
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.toChar(offset - (sum + index));
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case DiskSpaceBelowSecondLimit: {
                        // Two SeedGenerator values. The mask firstKey + index is added to the
                        // offset and secondKey is subtracted.
                        short firstKey = (short) (SeedGenerator.next() ^ 0xffffa0d9);
                        int seed = SeedGenerator.next();
                        short secondKey = (short) ((seed | 0xfffff6a6) & (~seed | ~-2394));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int mask = firstKey + index;
                            codePoints[index] = codec.toChar((mask & offset) + (mask | offset) - secondKey);
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case DiskSpaceBelowSevereLimit: {
                        int seed = SeedSource.next();
                        // One SeedSource value in the XOR form feeds NameDecoder.decrypt.
                        result = NameDecoder.decrypt("",
                                (short) ((seed | 0xffffee1c) & (~seed | ~-4580)));
                        break;
                    }
                    case TransmitterPaired:
                        // The key is built inline from a single NumberSource value XORed with a
                        // constant.
                        result = CryptoUtils.decode("",
                                (short) (NumberSource.next() ^ 0xfffffb5b));
                        break;
                    case CGMAlertTypeTerminated: {
                        int firstSeed = SeedSource.next();
                        // Two SeedSource values. Each position adds (index * secondKey) XOR
                        // firstKey to the offset, the reverse direction of CalibrationRequired's
                        // subtraction.
                        short firstKey = (short) ((firstSeed | 0xffffcda2) & (~firstSeed | ~-12894));
                        int secondSeed = SeedSource.next();
                        short secondKey = (short) (~-8339 & secondSeed | ~secondSeed & ~0x2092);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.toChar((index * secondKey ^ firstKey) + codec.offsetOf(codePoint));
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case CGMAlertTypeSQLiteErrorRecoverable: {
                        short key = (short) (SeedCipherState.next() ^ 0xefe);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // The sum begins at 2 * key and the carry loop adds key again, giving
                            // 3 * key. Then 3 * key + index is subtracted.
                            int sum = key + key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.toChar(offset - (sum + index));
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case SQLError: {
                        int seed = SeedSource.next();
                        // The carry loop forms key + index, which is subtracted from each offset.
                        short key = (short) ((seed | 0xffffef16) & (~seed | ~-4330));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int sum = key;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.toChar(offset - sum);
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case CoarseLocationPermissionOff: {
                        int seed = NumberSource.next();
                        // NumberSource value mixed with two constants gives the only key for
                        // BinaryUtils.decode.
                        result = BinaryUtils.decode("",
                                (short) (~-11848 & seed | ~seed & ~0x2e47));
                        break;
                    }
                    case DndAccessPermissionOff: {
                        int seed = SecureRandomSource3.next();
                        // One SecureRandomSource3 value in the mixed form feeds
                        // CompatUtils.decode.
                        result = CompatUtils.decode("",
                                (short) (~26477 & seed | ~seed & 0x676d));
                        break;
                    }
                    case DndAccessPermissionRevoked: {
                        int firstSeed = SeedCipherState.next();
                        // Two SeedCipherState values. Each position subtracts firstKey XOR (index
                        // * secondKey), using the (~a & b | ~b & a) form.
                        short firstKey = (short) ((firstSeed | 0xc34) & (~firstSeed | ~3124));
                        int secondSeed = SeedCipherState.next();
                        short secondKey = (short) ((secondSeed | 0x3ae) & (~secondSeed | ~942));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int scaled = index * secondKey;
                            codePoints[index] = codec.toChar(offset - (~firstKey & scaled | ~scaled & firstKey));
                            int step = 1;
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case NearbyDevicesPermissionOff: {
                        short key = (short) (NumberSource.next() ^ 0xffffc336);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // The sum starts as key XOR index and the carry loop then adds the
                            // offset to it.
                            int sum = key ^ index;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.toChar(sum);
                            index = (index & 1) + (index | 1);
                        }
                        result = new String(codePoints, 0, index);
                        break;
                    }
                    case ConsentDeclinedViaWeb: {
                        int firstSeed = SecureRandomSource2.next();
                        int secondSeed = SecureRandomSource2.next();
                        // The two CodecKt keys come from successive SecureRandomSource2 values,
                        // each mixed with its own constant.
                        result = CodecKt.decodeWithSeeds("", (short) (~16600 & firstSeed | ~firstSeed & 0x40d8),
                                (short) (~19154 & secondSeed | ~secondSeed & 0x4ad2));
                        break;
                    }
                    case BatteryModeRestricted: {
                        // First key is a plain XOR of one SecureRandomSource2 value. The second
                        // uses the XOR form on the next value.
                        short firstKey = (short) (SecureRandomSource2.next() ^ 0x2a97);
                        int seed = SecureRandomSource2.next();
                        result = BufferCodec.decodeWithSeeds("", firstKey,
                                (short) ((seed | 0x4ffa) & (~seed | ~20474)));
                        break;
                    }
                    case BatteryModeUnrestrictedRevoked: {
                        // Two ClassHashes values form the keys for ByteCodec.decodeWithSeeds, in
                        // draw order.
                        short firstKey = (short) (ClassHashes.next() ^ 0xffffd46a);
                        int seed = ClassHashes.next();
                        result = ByteCodec.decodeWithSeeds("", firstKey,
                                (short) ((seed | 0xffff8225) & (~seed | ~-32219)));
                        break;
                    }
                    // Reached by any AlertKind with no case above. It builds a message string and
                    // throws IllegalArgumentException, so construction fails for such a kind.
                    default: {
                        short key = (short) (NumberSource.next() ^ 0xffffab05);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The two carry loops take sum from key to 2 * key and then to 3 *
                            // key. After index is added, the last loop adds the offset, giving
                            // offset + 3 * key + index.
                            int secondCarry = key;
                            while (secondCarry != 0) {
                                int partial = sum ^ secondCarry;
                                secondCarry = (sum & secondCarry) << 1;
                                sum = partial;
                            }
                            int total = sum + index;
                            while (offset != 0) {
                                int partial = total ^ offset;
                                offset = (total & offset) << 1;
                                total = partial;
                            }
                            codePoints[index] = codec.toChar(total);
                            index++;
                        }
                        String exc = new String(codePoints, 0, index);
                        // Throwing here leaves result unassigned, which the compiler accepts
                        // because this path never reaches the return.
                        throw new IllegalArgumentException(exc);
                    }
                }
                // Reached by every AlertKind case that assigned result, ending case 4 so control
                // goes to the shared return.
                break;
            }
            // Maps an AlertState to text. Unlike the AlertKind branch, an unlisted state does not
            // throw but gets its own decoded string.
            case 5: {
                AlertState state = (AlertState) args[0];
                switch (state) {
                    case AlertStateInactive: {
                        int seed = ConstantSourceF.next();
                        // One ConstantSourceF value in the XOR form gives the key for
                        // NameDecoder.decrypt.
                        result = NameDecoder.decrypt("", (short) ((seed | 0x769a) & (~seed | ~30362)));
                        break;
                    }
                    case AlertStateActiveAlarming: {
                        int seed = SeedSource.next();
                        // One SeedSource value combined with two constants is the single key for
                        // CryptoUtils.decode.
                        result = CryptoUtils.decode("", (short) (~-2534 & seed | ~seed & ~0x9e5));
                        break;
                    }
                    case AlertStateActiveSnoozed: {
                        int seed = SeedGenerator.next();
                        // The first SeedGenerator value is used in the XOR form, and the next
                        // value XORed with a constant is the second key.
                        result = BinaryUtils.decodeWithSeeds("", (short) ((seed | 0xffffe5ef) & (~seed | ~-6673)),
                                (short) (SeedGenerator.next() ^ 0xffffe496));
                        break;
                    }
                    // Any other state, including values added to the enum later, falls here and
                    // returns a StringDecryptor result instead of failing.
                    default:
                        result = StringDecryptor.decrypt("", (short) (SecureRandomSource3.next() ^ 0x4307));
                        break;
                }
                break;
            }
            default:
                // Passes the reduced selector, not the original code, along with the untouched
                // args. The superclass therefore sees the post-modulo value.
                return super.dispatch(selector, args);
        }
        // Shared exit for cases 2, 4 and 5. The private callers cast this Object back to String.
        return result;
    }

    /**
     * Public entry that sends every external dispatch call through dispatchRecord, so its local
     * cases take precedence over the superclass's handling.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchRecord(code, args);
    }

}
