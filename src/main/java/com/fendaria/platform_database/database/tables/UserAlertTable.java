/*
 * Stores per-user alert properties in an SQLCipher-backed table and rebuilds grouped alert
 * settings from them. Each public method passes a fixed code and its arguments to dispatchAlert.
 * dispatchAlert reduces the code modulo a value derived from SeedCipherState.seedValue() and
 * switches on the remainder. Remainders with no case here go to the base table's invoke. The cases
 * read one record by alert kind, rebuild settings for every schedule index, replace one record, or
 * upgrade the table and store its database. Query text and the log tag are assembled at run time
 * by shifting code points through GlyphMapper.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

import java.util.ArrayList;
import java.util.List;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ClassHashes;
import app.util.ConstantSourceF;
import app.util.GlyphMapper;
import app.util.Logger3;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecoder;
import app.util.UserAlertStore;

import net.sqlcipher.database.SQLiteDatabase;

public class UserAlertTable extends BaseTable implements UserAlertStore {
    /**
     * Row count a schedule index must have before its rows become an AlertSettings; schedules with
     * any other count are left out of the list built in the schedule-reading case.
     */
    private static final int EXPECTED_NUMBER_OF_ALERTS = 8;
    /**
     * Tag for error logging; it starts empty and is replaced at class load by the string assembled
     * in the static block.
     */
    public static String LOG_TAG;
    private static final String COLUMN_SCHEDULE_INDEX;

    static {
        LOG_TAG = "";
        int mask = (0x1ea3dbde | 0x1ea3cc52) & (~514055134 | ~514051154);
        int seed = SeedCipherState.seedValue();
        // (~a & b | ~b & a) is the bitwise XOR of a and b, so key is mask XOR the seed; the same
        // pattern recurs throughout both tables.
        short key = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Each code point is mapped to a value by its GlyphMapper, shifted, and mapped back.
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The loop below adds carry into sum without using +, so sum ends at 3*key; for key 2,
            // sum starts at 4, 4^2 gives 6, and the carry (4&2)<<1 is 0, leaving 6.
            int sum = key + key;
            int carry = key;
            // addition via xor/carry
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The stored value is 3*key plus the position plus the mapped value; with key 2, index
            // 1 and value 10 it is 17 before fromValue.
            codes[index] = mapper.fromValue(sum + index + value);
            index++;
        }
        // codes is sized by UTF-16 length but filled per code point, so index can be smaller when
        // surrogate pairs occur; only the filled prefix is copied.
        LOG_TAG = new String(codes, 0, index);
        int base = ~931328740 & 0x2d421f1 | ~47456753 & 0x3782f2e4;
        int firstMask = (base | 0xcaa94af5) & (~base | ~-894874891);
        int firstSeed = SeedSource.nextValue();
        int pair = 0x2805232d ^ 0x3c32624c;
        int secondMask = ~pair & firstSeed | ~firstSeed & pair;
        int secondSeed = SeedSource.nextValue();
        int thirdSeed = SeedSource.nextValue();
        // Both shorts are seed values XORed with masks: firstMask comes from constants, and
        // secondMask from the first SeedSource value. Three SeedSource calls are consumed in this
        // order.
        COLUMN_SCHEDULE_INDEX = StringDecoder.decode("", (short) (~firstMask & secondSeed | ~secondSeed & firstMask),
                (short) (~secondMask & thirdSeed | ~thirdSeed & secondMask));
    }

    public UserAlertTable() {
        // Registers UserAlertProperties as the record class for the base table.
        super(UserAlertProperties.class, false);
    }

    // Dispatches an operation by its code; unknown codes go to the base table.
    private Object dispatchAlert(int high, Object... low) {
        Object obj = null;
        // The public methods' codes only select a case after this reduction, and the reduced
        // value, not the raw code, is what reaches super.invoke.
        int integer4 = high % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (integer4) {
            case 20:
                {
                    SQLiteDatabase b = (SQLiteDatabase) low[0];
                    // Calls the base implementation directly, because this.upgradeTableIfNeeded
                    // would re-enter dispatchAlert; the database is stored only after the base
                    // upgrade returns.
                    super.upgradeTableIfNeeded(b, (Integer) low[1]);
                    setDatabase(b);
                    break;
                }
            case 3526:
                {
                    // The alert kind's enum name is the sole selection argument, so low[0] must be
                    // an AlertKind.
                    String[] selectionArgs = {((AlertKind) low[0]).name()};
                    int seed = SecureRandomSource2.nextValue();
                    short key = (short) ((seed | 0x479c) & (~seed | ~18332));
                    short offset = (short) (SecureRandomSource2.nextValue() ^ 0x682d);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int sum = key;
                        int carry = index;
                        // Adds index to key bit by bit, so each code point is reduced by key +
                        // index + offset; key 5, index 3 and offset 1 subtract 9.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromValue(value - sum - offset);
                        index++;
                    }
                    // Only the first matching row is returned; an empty result makes get(0) throw
                    // IndexOutOfBoundsException.
                    obj = (UserAlertProperties) readRecords(new String(codes, 0, index), selectionArgs).get(0);
                    break;
                }
            case 3527:
                {
                    int firstSeed = ConstantSourceF.nextValue();
                    short key = (short) ((firstSeed | 0x47ef) & (~firstSeed | ~18415));
                    int secondSeed = ConstantSourceF.nextValue();
                    short offset = (short) ((secondSeed | 0x7fcd) & (~secondSeed | ~32717));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // After adding index, this loop also adds the code point's value, giving
                        // key + index + value before offset is added.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromValue(sum + offset);
                        index++;
                    }
                    // i is the highest schedule index and the loop is inclusive, so i = 2 queries
                    // indexes 0, 1 and 2, while a negative i yields an empty list.
                    int i = readMaxNumber(new String(codes, 0, index));
                    List<AlertSettings> l2 = new ArrayList<>();
                    obj = l2;
                    int j = 0;
                    while (j <= i) {
                        String[] s1 = {Integer.toString(j)};
                        short scheduleKey = (short) (SecureRandomSource2.nextValue() ^ 0x720a);
                        int[] scheduleCodes = new int["".length()];
                        CodePointIterator scheduleIterator = new CodePointIterator("");
                        int scheduleIndex = 0;
                        while (scheduleIterator.hasNext()) {
                            int codePoint = scheduleIterator.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // Each value is shifted by scheduleIndex XOR scheduleKey; the next
                            // line's (a & 1) + (a | 1) equals a + 1.
                            scheduleCodes[scheduleIndex] = mapper.fromValue(
                                    (~scheduleIndex & scheduleKey | ~scheduleKey & scheduleIndex) + mapper.toValue(codePoint));
                            scheduleIndex = (scheduleIndex & 1) + (scheduleIndex | 1);
                        }
                        List l3 = readRecords(new String(scheduleCodes, 0, scheduleIndex), s1);
                        // A schedule is kept only with exactly eight rows, each applied in turn to
                        // a fresh default AlertSettings.
                        if (l3.size() == EXPECTED_NUMBER_OF_ALERTS) {
                            AlertSettings a1 = AlertSettings.getDefaultAlertSettings();
                            for (UserAlertProperties u : (List<UserAlertProperties>) l3) {
                                a1.updateAlertProperties(u);
                            }
                            l2.add(a1);
                        }
                        // Increments j by one through carry propagation, the same as j++.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = j ^ carry;
                            carry = (j & carry) << 1;
                            j = partial;
                        }
                    }
                    break;
                }
            case 4519:
                {
                    UserAlertProperties u = (UserAlertProperties) low[0];
                    // A null record is logged as an error, nothing is written, and the call
                    // returns null.
                    if (u == null) {
                        String tag = LOG_TAG;
                        int firstSeed = ClassHashes.nextValue();
                        short mask = (short) (~-18195 & firstSeed | ~firstSeed & ~0x4712);
                        int secondSeed = ClassHashes.nextValue();
                        short factor = (short) (~-17999 & secondSeed | ~secondSeed & ~0x464e);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * factor ^ mask));
                            index = (index & 1) + (index | 1);
                        }
                        Logger3.e(tag, new String(codes, 0, index));
                        break;
                    }
                    // Existing rows are matched on the alert type's enum name together with the
                    // schedule index.
                    String[] selectionArgs = {u.getAlertType().name(),
                            Integer.toString(u.getAlertScheduleIndex())};
                    int seed = SeedGenerator.nextValue();
                    // Deletion runs before createOrUpdateRecord, so rows for the same type and
                    // index are removed before u is written.
                    deleteRecords(CharCodec.decodeName("",
                            (short) (~-24567 & seed | ~seed & ~0x5ff6)), selectionArgs);
                    createOrUpdateRecord(u);
                    break;
                }
            default:
                // Unmatched remainders, including those arriving through dispatch, go to the base
                // table.
                return super.invoke(integer4, low);
        }
        return obj;
    }

    @Override
    public UserAlertProperties readUserAlertRecord(AlertKind a) {
        // Expects the record for this kind to exist; see the single-record case for what an empty
        // result does.
        return (UserAlertProperties) dispatchAlert(295631, a);
    }

    @Override
    public List<AlertSettings> readUserAlertRecords() {
        // Returns one AlertSettings per schedule index that has a complete set of rows.
        return (List<AlertSettings>) dispatchAlert(141613);
    }

    @Override
    public void updateUserAlertRecord(UserAlertProperties u) {
        dispatchAlert(78873, u);
    }

    @Override
    public void upgradeTableIfNeeded(SQLiteDatabase b, int i) {
        // Argument order matches what the upgrade case reads: the database first, then the int
        // boxed as an Integer.
        dispatchAlert(424900, b, i);
    }

    @Override
    public Object dispatch(int high, Object... low) {
        // Lets callers holding only the base type reach this table's cases with the same codes.
        return dispatchAlert(high, low);
    }
}
