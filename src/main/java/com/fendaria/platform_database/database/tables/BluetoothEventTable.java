/*
 * Stores and reads Bluetooth event records through the helpers inherited from BaseTable. Every
 * public method and both private helpers pass an integer key to route, which reduces the key by a
 * modulus drawn from SeedCipherState and switches on the remainder. Remainders with no case go to
 * the parent's invoke. Each case rebuilds the text it needs by shifting code points with keys
 * mixed from several seed sources, then calls createOrUpdateRecord, readRecords or deleteRecords.
 * The read path joins several such segments around the type list from makeEntries and binds the
 * start and end seconds as selection arguments.
 */
package com.fendaria.platform_database.database.tables;

import android.support.v4.media.a;

import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.enums.BluetoothEventType;

import java.util.List;

import app.util.BluetoothEventStore;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.BinaryUtils;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.CodePointIterator;
import app.util.SystemClock2;
import app.util.ClassNameDecoder;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedSource;
import app.util.ClassHashes;

public class BluetoothEventTable extends BaseTable implements BluetoothEventStore {

    /**
     * Registers BluetoothEventRecord as the record class; the effect of the boolean flag is
     * defined by BaseTable.
     */
    public BluetoothEventTable() {
        super(BluetoothEventRecord.class, false);
    }

    /**
     * Builds the text form of the event-type list by going back through route; the read case
     * embeds the result in its selection.
     */
    private String makeEntries(BluetoothEventType[] types) {
        return (String) route(270883, new Object[]{types});
    }

    /**
     * Takes the bounds as plain seconds, so the values reach the query case as boxed Long values
     * rather than SystemClock2 objects.
     */
    private List readBluetoothEventTypeRecords(long start, long end, BluetoothEventType... types) {
        return (List) route(297439, start, end, types);
    }

    /**
     * The modulus is fetched from SeedCipherState.nextInt() on every call, so the case a key lands
     * in depends on that value as well as on the key itself.
     */
    private Object route(int index, Object... args) {
        // The call key is reduced to a case label by a runtime-derived modulus
        int caseIndex = index % (0xc90034ea ^ SeedCipherState.nextInt());
        switch (caseIndex) {
            case 770: {
                // args[0] must be a BluetoothEventRecord; any other type fails the cast with
                // ClassCastException.
                createOrUpdateRecord((BluetoothEventRecord) args[0]);
                return null;
            }
            case 3446: {
                // Converts both SystemClock2 bounds to seconds and forwards them with the type
                // array, so the public read and the long-based helper end in the same query code.
                return readBluetoothEventTypeRecords(((SystemClock2) args[0]).getTimeInSeconds(), ((SystemClock2) args[1]).getTimeInSeconds(), (BluetoothEventType[]) args[2]);
            }
            case 843: {
                // The cutoff time, in seconds, is the only selection argument.
                String[] selectionArgs = {Long.toString(((SystemClock2) args[0]).getTimeInSeconds())};
                int seed = SeedCipherState.nextInt();
                // Both terms together form seed XOR 0x3cae, kept to 16 bits by the short cast.
                short key = (short) (~15534 & seed | ~seed & 0x3cae);
                // The output buffer gets one slot per char of the source text, and length counts
                // the slots filled.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (key | length) & (~key | ~length) is key XOR index, so each code is shifted
                    // by a value that changes with its position.
                    codes[length] = codec.fromCode(((key | length) & (~key | ~length)) + codec.toCode(codePoint));
                    int increment = 1;
                    // Adds 1 to length without using +, by repeating XOR and a shifted carry. From
                    // 3 (011): next 2 with carry 2, then next 0 with carry 4, then next 4 with
                    // carry 0, so length becomes 4.
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                // The rebuilt text and the cutoff argument go to deleteRecords together.
                deleteRecords(new String(codes, 0, length), selectionArgs);
                return null;
            }
            case 23: {
                // These unboxings expect Long objects, which the autoboxed long parameters of
                // readBluetoothEventTypeRecords supply.
                long start = (Long) args[0];
                long end = (Long) args[1];
                BluetoothEventType[] types = (BluetoothEventType[]) args[2];
                StringBuilder builder = new StringBuilder();
                int seed = SeedCipherState.nextInt();
                // Equal to seed XOR 0x44fb in the low 16 bits.
                short key = (short) ((seed | 0x44fb) & (~seed | ~17659));
                short step = (short) (SeedCipherState.nextInt() ^ 0x101a);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    short[] table = StringDecryptor.keyTable;
                    short tableEntry = table[length % table.length];
                    // (key & key) + (key | key) is key + key. For key 5 it gives 5 + 5 = 10.
                    int doubled = (key & key) + (key | key);
                    int offset = length * step;
                    // Uses the identity (a & b) + (a | b) = a + b, so mask = 2·key + index·step.
                    int mask = (doubled & offset) + (doubled | offset);
                    // XORs the table entry, chosen by position modulo the table size, with the
                    // mask.
                    int sum = (tableEntry | mask) & (~tableEntry | ~mask);
                    // Adds the original code to sum with the carry loop, so the output is
                    // (tableEntry XOR mask) + value.
                    while (value != 0) {
                        int carryless = sum ^ value;
                        value = (sum & value) << 1;
                        sum = carryless;
                    }
                    codes[length] = codec.fromCode(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                // This segment is appended a second time later in the same builder, so it is kept
                // in a variable.
                String firstSegment = new String(codes, 0, length);
                StringBuilder builder1 = builder.append(firstSegment);
                int seed2 = SeedSource.nextInt();
                short key2 = (short) ((seed2 | 0xffffcf25) & (~seed2 | ~-12507));
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int sum = key2;
                    int addend = length2;
                    while (addend != 0) {
                        int carryless = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = carryless;
                    }
                    codes2[length2] = codec.fromCode((sum & value) + (sum | value));
                    // (n & 1) + (n | 1) equals n + 1. For n = 2 it gives 0 + 3 = 3.
                    length2 = (length2 & 1) + (length2 | 1);
                }
                // The second segment goes between two copies of firstSegment.
                StringBuilder builder2 = builder1.append(new String(codes2, 0, length2)).append(firstSegment);
                short key3 = (short) (SeedCipherState.nextInt() ^ 0x6588);
                int seed3 = SeedCipherState.nextInt();
                StringBuilder builder3 = builder2.append(BinaryUtils.decodeWithKeys("", key3,
                        (short) (~5768 & seed3 | ~seed3 & 0x1688)));
                int seed4 = SecureRandomSource2.nextInt();
                short key4 = (short) (~11619 & seed4 | ~seed4 & 0x2d63);
                int[] codes4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int length4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int doubled = key4;
                    int addend = key4;
                    while (addend != 0) {
                        int carryless = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = carryless;
                    }
                    // doubled holds 2·key4 after the carry loop, so tripled is 3·key4. The next
                    // line adds the index, and the loop below adds the code.
                    int tripled = (doubled & key4) + (doubled | key4);
                    int sum = (tripled & length4) + (tripled | length4);
                    while (value != 0) {
                        int carryless = sum ^ value;
                        value = (sum & value) << 1;
                        sum = carryless;
                    }
                    codes4[length4] = codec.fromCode(sum);
                    length4 = (length4 & 1) + (length4 | 1);
                }
                StringBuilder builder4 = builder3.append(new String(codes4, 0, length4));
                int seed5 = NumberSource.nextInt();
                short key5 = (short) ((seed5 | 0xffff8eec) & (~seed5 | ~-28948));
                short offset5 = (short) (NumberSource.nextInt() ^ 0xffffb27a);
                int[] codes5 = new int["".length()];
                CodePointIterator iterator5 = new CodePointIterator("");
                int length5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts key5 + index from each code; the next line then adds offset5
                    // through the (a & b) + (a | b) sum identity.
                    int value = codec.toCode(codePoint) - ((key5 & length5) + (key5 | length5));
                    codes5[length5] = codec.fromCode((value & offset5) + (value | offset5));
                    length5 = (length5 & 1) + (length5 | 1);
                }
                StringBuilder builder5 = builder4.append(new String(codes5, 0, length5));
                // The type list sits between the fixed segments built above and the closing
                // segment built below.
                String entries = makeEntries(types);
                int seed6 = ClassHashes.nextInt();
                short key6 = (short) ((seed6 | 0xfffff2fb) & (~seed6 | ~-3333));
                int seed7 = ClassHashes.nextInt();
                short offset6 = (short) (~-16751 & seed7 | ~seed7 & ~0x416e);
                int[] codes6 = new int["".length()];
                CodePointIterator iterator6 = new CodePointIterator("");
                int length6 = 0;
                while (iterator6.hasNext()) {
                    int codePoint = iterator6.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    int sum = key6;
                    int addend = length6;
                    while (addend != 0) {
                        int carryless = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = carryless;
                    }
                    // Each code is lowered by key6 + index and then by offset6.
                    codes6[length6] = codec.fromCode(value - sum - offset6);
                    length6 = (length6 & 1) + (length6 | 1);
                }
                // The string that a.t returns, built from the builder, the type list and the
                // closing segment, becomes the first argument of readRecords.
                String str = a.t(builder5, entries, new String(codes6, 0, length6));
                // Start and end seconds are bound in this order, so the placeholders in the
                // selection must expect them in the same order.
                String[] selectionArgs = {Long.toString(start), Long.toString(end)};
                int seed8 = NumberSource.nextInt();
                int seed9 = NumberSource.nextInt();
                // The third argument comes from decoding with two separately mixed 16-bit keys.
                return readRecords(str, selectionArgs,
                        CodecKt.decodeWithKeys("",
                        (short) ((seed8 | 0xffffdc3f) & (~seed8 | ~-9153)), (short) (~-25161 & seed9 | ~seed9 & ~0x6248)));
            }
            case 22: {
                // For the types A and B, the output is E A E S E B E, where E is the enclosing
                // text and S the separator; an empty array yields an empty string.
                BluetoothEventType[] typesToRead = (BluetoothEventType[]) args[0];
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < typesToRead.length; i++) {
                    // The separator is added only before the second and later items, so the list
                    // never starts or ends with one.
                    if (i > 0) {
                        int seed = SecureRandomSource2.nextInt();
                        int seed2 = SecureRandomSource2.nextInt();
                        sb.append(ClassNameDecoder.decodeWithKeys("", (short) (~5956 & seed | ~seed & 0x1744),
                                (short) (~9848 & seed2 | ~seed2 & 0x2678)));
                    }
                    int seed = SecureRandomSource3.nextInt();
                    String enclosing = StringDecryptor.decodeWithKey("", (short) (~17972 & seed | ~seed & 0x4634));
                    sb.append(enclosing);
                    // The enum constant is appended through its toString form.
                    sb.append(typesToRead[i]);
                    sb.append(enclosing);
                }
                return sb.toString();
            }
            default:
                // Any remainder not handled here is passed to BaseTable with the same arguments.
                return super.invoke(caseIndex, args);
        }
    }

    @Override
    public void createBluetoothEventRecord(BluetoothEventRecord record) { route(149478, record); }

    @Override
    public void deleteBluetoothEventRecords(SystemClock2 deleteOlderThan) { route(298259, deleteOlderThan); }

    /**
     * Lets a caller that holds a raw key reach the same cases the typed methods use.
     */
    @Override
    public Object dispatch(int index, Object... args) { return route(index, args); }

    @Override
    public List<BluetoothEventRecord> readBluetoothEventRecords(SystemClock2 beginning, SystemClock2 end, BluetoothEventType... types) {
        return (List<BluetoothEventRecord>) route(67178, beginning, end, types);
    }
}
