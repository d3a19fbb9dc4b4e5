/*
 * Converts a paged DataPointList into a RecordPage of GlucoseRecord2 values. The public generic
 * method forwards to dispatch with a fixed selector. dispatch picks its branch from that selector
 * modulo a mask built from SeedCipherState.value(): case 1 does the conversion and every other
 * remainder returns null. Each data point is null-checked, mapped through GlucoseRecord.toRecord,
 * checked again and collected in input order.
 */
package app.util;

import java.util.ArrayList;

public final class ReadRecordsKt {
    public static final <T extends GlucoseRecord2> RecordPage<T> toReadRecordsResponse(DataPointList response) {
        // The unchecked cast lets a null from dispatch's default branch reach the caller as a null
        // page.
        return (RecordPage) dispatch(42489, response);
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                DataPointList response = (DataPointList) args[0];
                Intrinsics.checkNotNullParameter(response, StringDeobfuscator.decode("", (short) (SeedSource.nextInt() ^ 0xffffca9d), (short) (SeedSource.nextInt() ^ 0xfffff7e2)));
                Iterable dataPoints = response.getDataPointList();
                short cipherState = (short) (ConstantSourceF.nextInt() ^ 0x4c91);
                Intrinsics.checkNotNullExpressionValue(dataPoints, DataDecryptor.decodeDataR("", cipherState));
                // Presizes the list to the source size when it is a Collection, otherwise to 10,
                // since exactly one record is added per point.
                ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataPoints, 10));
                for (DataPoint dataPoint : (Iterable<DataPoint>) dataPoints) {
                    // Decode the null-check message character by character
                    short keySeed = (short) (NumberSource.nextInt() ^ 0xffffa35a);
                    short keyStep = (short) (NumberSource.nextInt() ^ 0xffffb60d);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] key = DataDecryptor.keyTable;
                        // The mask combines the key table entry at position length modulo the
                        // table size with a term that starts at keySeed and grows by keyStep per
                        // character; each code point is reduced by it.
                        int mask = key[length % key.length] ^ (length * keyStep + keySeed);
                        chars[length] = codec.fromCode(code - mask);
                        length++;
                    }
                    Intrinsics.checkNotNullExpressionValue(dataPoint, new String(chars, 0, length));
                    GlucoseRecord2 record = GlucoseRecord.toRecord(dataPoint);
                    short cipherState2 = (short) (SecureRandomSource3.nextInt() ^ 0x3d8c);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // Each output code is the input code shifted by three times cipherState2
                        // plus the character's position.
                        messageChars[messageLength] = codec.fromCode(cipherState2 + cipherState2 + cipherState2 + messageLength + code);
                        messageLength++;
                    }
                    // checkNotNull throws on a null record from toRecord instead of adding it, so
                    // the page never holds null entries.
                    Intrinsics.checkNotNull(record, new String(messageChars, 0, messageLength));
                    records.add(record);
                }
                // Records keep the order of the source points, and the response's page token is
                // passed through as it is.
                RecordPage recordPage = new RecordPage<>(records, response.getPageToken());
                return recordPage;
            default:
                return null;
        }
    }
}
