/*
 * Converts the platform Health Connect insert response into the androidx client response, keeping
 * only the ids of the inserted records. The parameter, the record list and each id are checked for
 * null, and the failure messages are built at run time.
 */
package app.util;

import android.health.connect.InsertRecordsResponse;
import android.health.connect.datatypes.Record;

import java.util.ArrayList;

/**
 * Maps responses to their Kotlin definitions.
 */
public final class InsertResponseMapper {

    /**
     * Converts an InsertRecordsResponse to the Kotlin response holding the inserted record ids.
     *
     * @param fwResponse This is the Java definition of the InsertRecordsResponse.
     * @return The Kotlin version of the response.
     */
    public static final androidx.health.connect.client.response.InsertRecordsResponse toKtResponse(
            InsertRecordsResponse fwResponse) {
        // Throws if fwResponse is null, before anything is read from it.
        Intrinsics.checkNotNullParameter(fwResponse, StringDecryptor.decodeStringC("", (short) (SeedCipherState.constantValue() ^ 0x58f6)));
        Iterable<Record> records = fwResponse.getRecords();
        Intrinsics.checkNotNullExpressionValue(records, TextDecoder.decodeText("", (short) (NumberSource.constantValue() ^ (-6704)), (short) (NumberSource.constantValue() ^ (-19750))));
        // Kotlin's collectionSizeOrDefault presizes the list to the record count when the Iterable
        // is a Collection, and to 10 otherwise.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (Record record : records) {
            String id = record.getMetadata().getId();
            // decode the null-check message
            int key = KeySource.constantValue();
            // shift mixes KeySource's value with two fixed constants using AND, OR and NOT.
            short shift = (short) (~-16571 & key | ~key & ~0x40ba);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] table = StringDecryptor.keyTable;
                // The key table is indexed cyclically, so text longer than the table reuses its
                // entries from the start.
                short tableKey = table[count % table.length];
                int offset = shift;
                int step = count;
                // add without the + operator
                while (step != 0) {
                    int partial = offset ^ step;
                    step = (offset & step) << 1;
                    offset = partial;
                }
                // Each code point is lowered by the table entry XOR offset.
                codes[count] = mapper.fromCode(code - (tableKey ^ offset));
                count++;
            }
            // A null id throws here with the message just built, so the response never holds null
            // ids.
            Intrinsics.checkNotNullExpressionValue(id, new String(codes, 0, count));
            // Ids keep the iteration order of the records, so the i-th id belongs to the i-th
            // record.
            list.add(id);
        }

        return new androidx.health.connect.client.response.InsertRecordsResponse(list);
    }
}
