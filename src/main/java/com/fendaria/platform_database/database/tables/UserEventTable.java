/*
 * Records user events in a table and reads them back over a time range. Public methods pass fixed
 * codes to dispatchEvent. dispatchEvent reduces each code modulo a value derived from
 * SeedCipherState.seedValue(), switches on the remainder, and sends unknown remainders to the base
 * table's invoke. A time-range read first resolves the time column from a UserEventFilter through
 * the same dispatcher. It then queries by start and end seconds and drops deleted events unless
 * told to keep them.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.UserEvent;

import java.util.ArrayList;
import java.util.List;

import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.GlyphMapper;
import app.util.KeyTable;
import app.util.NameDecoder;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SystemClock2;
import app.util.UserEventFilter;
import app.util.UserEventStore;

public class UserEventTable extends BaseTable implements UserEventStore {
    /**
     * Built once at class load from a literal's code points; each output value is (index * factor
     * XOR key) plus the mapped input value.
     */
    private static final String COLUMN_EVENT_TIME;

    static {
        int mask = (0x47191e23 | 0xb8e6c888) & (~1192828451 | ~-1192834936);
        // key and factor each consume one SeedGenerator value, in this order, and factor is mask
        // XOR the second value.
        short key = (short) (SeedGenerator.nextValue() ^ (0x79ceff40 ^ 0x70789bb5 ^ 0xf649effa));
        int seed = SeedGenerator.nextValue();
        short factor = (short) (~mask & seed | ~seed & mask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // With factor 3, key 5 and index 1, sum starts at 3^5 = 6 before the code point's
            // value is added below.
            int sum = index * factor ^ key;
            // addition via xor/carry
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromValue(sum);
            // Advances index by one using carry propagation.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // index counts code points, so only the filled prefix of codes is used.
        COLUMN_EVENT_TIME = new String(codes, 0, index);
    }

    public UserEventTable() {
        // Registers UserEvent as the record class for the base table.
        super(UserEvent.class, true);
    }

    private String getTimeColumn(UserEventFilter t) {
        // Resolves the filter to a column name through the dispatcher rather than directly.
        return (String) dispatchEvent(515190, t);
    }

    // Dispatches an operation by its code; unknown codes go to the base table.
    private Object dispatchEvent(int v, Object... var) {
        Object obj = null;
        int integer3 = v % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (integer3) {
            case 23:
                {
                    UserEventFilter t = (UserEventFilter) var[0];
                    // Every branch returns or throws, so control never falls into the next case; a
                    // null filter makes the enum switch throw NullPointerException.
                    switch (t) {
                        case RecordedSystemTime:
                            {
                                int seed = SeedCipherState.seedValue();
                                // The RecordedSystemTime column comes from CryptoUtils.decode with
                                // two seed-derived shorts.
                                obj = CryptoUtils.decode("", (short) (~12167 & seed | ~seed & 0x2f87),
                                        (short) (SeedCipherState.seedValue() ^ 0x559));
                                return obj;
                            }
                        case UserEventSystemTime:
                            {
                                short key = (short) (SecureRandomSource3.nextValue() ^ 0x6c9b);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.nextCodePoint();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    short[] keys = KeyTable.KEYS;
                                    // Keys cycle through KeyTable.KEYS by index modulo its length;
                                    // sum is key + index, and the amount subtracted is sum XOR the
                                    // table key.
                                    short tableKey = keys[index % keys.length];
                                    int sum = (key & index) + (key | index);
                                    codes[index] = mapper.fromValue(value - (~sum & tableKey | ~tableKey & sum));
                                    index = (index & 1) + (index | 1);
                                }
                                obj = new String(codes, 0, index);
                                return obj;
                            }
                        default:
                            {
                                int seed = ClassHashes.nextValue();
                                // Any other filter is rejected, with the filter value appended to
                                // the message.
                                throw new IllegalArgumentException(NameDecoder.decodeName("",
                                        (short) ((seed | 0xffffc0d7) & (~seed | ~-16169))) + t);
                            }
                    }
                }
            case 804:
                {
                    // var[0] must be a UserEvent.
                    createOrUpdateRecord((UserEvent) var[0]);
                    break;
                }
            case 3528:
                {
                    SystemClock2 s = (SystemClock2) var[0];
                    SystemClock2 l1 = (SystemClock2) var[1];
                    UserEventFilter t = (UserEventFilter) var[2];
                    boolean b = (Boolean) var[3];
                    // The filter decides whether events are selected by recorded system time or by
                    // event system time.
                    String s1 = getTimeColumn(t);
                    long startSeconds = s.getTimeInSeconds();
                    long endSeconds = l1.getTimeInSeconds();
                    int seed = SeedGenerator.nextValue();
                    short key = (short) (~-29439 & seed | ~seed & ~0x72fe);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each code point is reduced by 2*key + index; key 3 at index 2 subtracts
                        // 8.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & key) + (key | key) + index));
                        index++;
                    }
                    // Start and end are passed in whole seconds, as read from the two SystemClock2
                    // values.
                    List l2 = readRecordsBasedOnTime(s1, startSeconds, endSeconds, new String(codes, 0, index));
                    obj = l2;
                    // When includeDeleted is true, the raw query result is returned unchanged.
                    if (b) {
                        break;
                    }
                    List<UserEvent> l = new ArrayList<>();
                    // Otherwise a new list keeps, in query order, only events whose isDeleted() is
                    // false.
                    for (UserEvent u1 : (List<UserEvent>) l2) {
                        if (!u1.isDeleted()) {
                            l.add(u1);
                        }
                    }
                    obj = l;
                    break;
                }
            default:
                // Unmatched remainders, including those arriving through dispatch, go to the base
                // table.
                return super.invoke(integer3, var);
        }
        return obj;
    }

    @Override
    public void createUserEventRecord(UserEvent u) {
        dispatchEvent(298220, u);
    }

    @Override
    public List<UserEvent> readUserEventRecords(SystemClock2 startTime, SystemClock2 endTime,
            UserEventFilter t, boolean includeDeleted) {
        // includeDeleted is boxed to the Boolean that the time-range case reads from var[3].
        return (List<UserEvent>) dispatchEvent(215968, startTime, endTime, t, includeDeleted);
    }

    @Override
    public Object dispatch(int big, Object... big1) {
        // Exposes this table's cases to callers of the base dispatch method.
        return dispatchEvent(big, big1);
    }
}
