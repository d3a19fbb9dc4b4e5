/*
 * Turns a DexAlertSchedule into a flat settings object holding the schedule name, the enabled and
 * always-sound flags, whether it is the default schedule, the enabled weekdays as text, and the
 * start and end times as text. The constructor reads the schedule once and calls two private
 * helpers. Those helpers only pass a numeric id and their argument to compute. compute reduces the
 * id by a modulus taken from SeedCipherState: remainder 2 builds the weekday list, remainder 4
 * formats a time, and any other remainder goes to the superclass dispatch. Each text piece is
 * built at run time by passing every code point through a CharCodec, with keys taken from seed
 * sources and the character's position.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import android.support.v4.media.a;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.model.DexAlertSchedule;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CodePointIterator;
import app.util.ClassNameDecoder;
import app.util.KeyTable;
import app.util.ConstantPoolB;
import app.util.CharTable;
import app.util.IntSourceB;
import app.util.StringDecoderB;

public class AlertScheduleSettings extends Jsonifiable {

    private String AlertScheduleName;
    private boolean IsAlertScheduleEnabled;
    private boolean AlwaysSound;
    /**
     * Starts as an empty array, so a null schedule still leaves a non-null day list.
     */
    private String[] DaysOfWeek = new String[0];
    private String StartTime;
    private String EndTime;
    private boolean IsDefaultSchedule;

    public AlertScheduleSettings(DexAlertSchedule dexAlertSchedule) {
        // With a null schedule every field keeps its default: the name and both times stay null,
        // all flags stay false, and the days stay empty.
        if (dexAlertSchedule == null) return;

        // Only the schedule at index 0 counts as the default; every other index gives false.
        this.IsDefaultSchedule = dexAlertSchedule.getAlertScheduleIndex() == 0;

        this.AlertScheduleName = dexAlertSchedule.getScheduleName();
        this.IsAlertScheduleEnabled = dexAlertSchedule.isAlertScheduleEnabled();
        this.AlwaysSound = dexAlertSchedule.isAlwaysSoundEnabled();
        this.DaysOfWeek = addDaysOfWeek(dexAlertSchedule);
        // Start and end arrive as seconds since midnight; case 4 shows how they become text.
        this.StartTime = formatTime(dexAlertSchedule.getStartTime());
        this.EndTime = formatTime(dexAlertSchedule.getEndTime());
    }

    private String[] addDaysOfWeek(DexAlertSchedule dexAlertSchedule) {
        // The id is not a case label itself, because compute reduces it first. The result must be
        // a String[] for this cast to hold.
        return (String[])compute(95600, dexAlertSchedule);
    }

    private String formatTime(long secondsSinceMidnight) {
        return (String)compute(355841, secondsSinceMidnight);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Callers that go through the superclass hook get the same routing as the private helpers.
        return compute(i, objArr);
    }

    // Routes a method id to its implementation; unknown ids go to the superclass.
    private Object compute(int i, Object... objArr) {
        // The divisor is recomputed from SeedCipherState on every call. The remainder, not the raw
        // id, picks the branch, and the remainder is also what the default branch forwards.
        int methodId = i % (0xc90034ea ^ SeedCipherState.value());
        switch (methodId) {
            // Adds one entry per enabled day, checking Sunday through Saturday in turn, so the
            // array keeps week order and is empty when no day is enabled.
            case 2: {
                DexAlertSchedule DexAlertSchedule = (DexAlertSchedule) objArr[0];
                ArrayList arrayList = new ArrayList();
                if (DexAlertSchedule.isSundayEnabled()) {
                    int seed = CharTable.value();
                    // The second argument is the seed XORed with a constant, because (a|b)&(~a|~b)
                    // equals a^b. The result is cut to a short before it is passed.
                    arrayList.add(ClassNameDecoder.transformString("", (short) ((seed | 0x48ca) & (~seed | ~18634))));
                }
                if (DexAlertSchedule.isMondayEnabled()) {
                    int seed = NumberSource.value();
                    arrayList.add(StringDecoderB.decodeShort("", (short) (~-7878 & seed | ~seed & ~0x1ec5)));
                }
                if (DexAlertSchedule.isTuesdayEnabled()) {
                    int seed = NumberSource.value();
                    // Since ~-21663 equals 0x549e, this expression is the complement of seed XOR
                    // 0x549e.
                    short firstKey = (short) (~-21663 & seed | ~seed & ~0x549e);
                    short secondKey = (short) (NumberSource.value() ^ 0xffff94b9);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code is encodeCodePoint(firstKey + index + offset - secondKey), so
                        // the result for a character depends on its position as well as on the
                        // keys.
                        codes[index] = codec.encodeCodePoint(firstKey + index + codec.offsetOf(codePoint) - secondKey);
                        int step = 1;
                        // Adds 1 to index without using +. XOR gives the sum bits and the shifted
                        // AND gives the carry, repeated until no carry is left. For index 3:
                        // partial 2, carry 2; then partial 0, carry 4; then 4 with no carry.
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    // index ends up equal to the number of code points written, so only the filled
                    // slots of codes form the string.
                    arrayList.add(new String(codes, 0, index));
                }
                if (DexAlertSchedule.isWednesdayEnabled()) {
                    arrayList.add(KeyTable.decodeStringA("", (short) (ConstantPoolB.value() ^ 0x73f7)));
                }
                if (DexAlertSchedule.isThursdayEnabled()) {
                    arrayList.add(StringDecoderB.decodeShorts("", (short) (SeedCipherState.value() ^ 0x666b), (short) (SeedCipherState.value() ^ 0x2ae4)));
                }
                if (DexAlertSchedule.isFridayEnabled()) {
                    short key = (short) (NumberSource.value() ^ 0xfffff600);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (key & index) + (key | index) equals key + index; for key 5 and index 3
                        // that is 1 + 7 = 8.
                        codes[index] = codec.encodeCodePoint((key & index) + (key | index) + codec.offsetOf(codePoint));
                        // The same identity with 1 makes this a plain increment.
                        index = (index & 1) + (index | 1);
                    }
                    arrayList.add(new String(codes, 0, index));
                }
                if (DexAlertSchedule.isSaturdayEnabled()) {
                    int seed = NumberSource.value();
                    short firstKey = (short) ((seed | 0xffffdc5e) & (~seed | ~-9122));
                    short secondKey = (short) (NumberSource.value() ^ 0xffffd23b);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        short[] table = KeyTable.table;
                        // The table key cycles through KeyTable.table by position and wraps once
                        // index passes the table length.
                        short tableKey = table[index % table.length];
                        int mixed = index * secondKey + firstKey;
                        // This term is tableKey XOR (index * secondKey + firstKey), and it is
                        // subtracted from the code point's offset.
                        codes[index] = codec.encodeCodePoint(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                        index++;
                    }
                    arrayList.add(new String(codes, 0, index));
                }
                return (String[]) arrayList.toArray(new String[0]);
            }
            case 4: {
                // The long from formatTime arrives boxed as a Long through the varargs. For 3725
                // seconds, hours is 1 and minutes is (3725 % 3600) / 60 = 2. Leftover seconds are
                // dropped, and hours are not capped.
                long longValue = ((Long) objArr[0]).longValue();
                long secondsPerHour = TimeUnit.HOURS.toSeconds(1L);
                long hours = longValue / secondsPerHour;
                long minutes = (longValue % secondsPerHour) / TimeUnit.MINUTES.toSeconds(1L);
                int seed = SeedGenerator.value();
                // Since ~-28118 equals 0x6dd5, the key is the complement of seed XOR 0x6dd5.
                short key = (short) (~-28118 & seed | ~seed & ~0x6dd5);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    int doubled = key + key;
                    // doubled + key in the (a&b)+(a|b) form, giving 3 * key; each code is then 3 *
                    // key + index + offset.
                    int tripled = (doubled & key) + (doubled | key);
                    codes[index] = codec.encodeCodePoint((tripled & index) + (tripled | index) + offset);
                    index = (index & 1) + (index | 1);
                }
                String padding = new String(codes, 0, index);
                // Values below 10, which covers both parts of the 3725 example, are passed to a.m
                // with the built prefix; larger values are passed with an empty prefix.
                String hoursText = hours < 10 ? a.m(padding, hours) : a.m("", hours);
                String minutesText = minutes < 10 ? a.m(padding, minutes) : a.m("", minutes);
                int firstSeed = IntSourceB.value();
                short firstKey = (short) (~-2305 & firstSeed | ~firstSeed & ~0x900);
                int secondSeed = IntSourceB.value();
                short secondKey = (short) (~-13525 & secondSeed | ~secondSeed & ~0x34d4);
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorIndex = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Starts from offset - (firstKey + index); the carry loop below then adds
                    // secondKey.
                    int sum = codec.offsetOf(codePoint) - ((firstKey & separatorIndex) + (firstKey | separatorIndex));
                    int carry = secondKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    separatorCodes[separatorIndex] = codec.encodeCodePoint(sum);
                    int step = 1;
                    while (step != 0) {
                        int partial = separatorIndex ^ step;
                        step = (separatorIndex & step) << 1;
                        separatorIndex = partial;
                    }
                }
                // The hours text, the built separator and the minutes text go to a.p in that
                // order.
                return a.p(hoursText, new String(separatorCodes, 0, separatorIndex), minutesText);
            }
            default:
                // The reduced id is forwarded, not the original i.
                return super.dispatch(methodId, objArr);
        }
    }
}
