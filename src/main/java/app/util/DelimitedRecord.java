/*
 * Splits one text record on a decoded delimiter, drops empty pieces and assigns fields by
 * position: a header split again into two numbers, a flag string, a counter, a label, a deadline
 * and a trailing payload. If a required piece is missing, List.get throws
 * IndexOutOfBoundsException.
 */
package app.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DelimitedRecord {
    public final long counter;
    public final boolean flag;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final long firstLong;
    public final String label;
    public final long deadline;
    public final long secondLong;
    public final String payload;

    public DelimitedRecord(String record) {
        String delim = StringDecoder.decodeString("", (short) (SecureRandomSource2.value() ^ (SeedGenerator.value() ^ 0x35fa919f)));
        List<String> parts = Arrays.asList(record.split(delim));
        List<String> trimmed = new ArrayList<>(parts);
        // Removing empty strings collapses runs of the delimiter, so the indices below count only
        // non-empty pieces.
        trimmed.removeAll(Collections.singleton(""));
        String header = trimmed.get(0);
        String[] headerParts = header.split(StringDecryptor.decodeString("", (short) (0x1cb3 ^ SeedCipherState.value())));
        this.firstLong = new BigInteger(headerParts[0], SecureRandomSource2.value() ^ 0x17b40a3a).longValue();
        // Read as hexadecimal; longValue keeps only the low 64 bits of a larger number.
        this.secondLong = new BigInteger(headerParts[1], 16).longValue();
        String flags = trimmed.get(1);
        // Each flag tests one fixed position in the second piece, so a flag string shorter than
        // four characters throws StringIndexOutOfBoundsException.
        this.flag = flags.charAt(0) == 'r';
        this.flag2 = flags.charAt(1) == 'w';
        this.flag3 = flags.charAt(2) == 'x';
        this.flag4 = flags.charAt(3) != (SeedGenerator.value() ^ 0x35fadb64);
        String counterStr = trimmed.get(2);
        this.counter = new BigInteger(counterStr, NumberSource.value() ^ 0x5e607213).longValue();
        this.label = trimmed.get(3);
        this.deadline = Long.parseLong(trimmed.get(SecureRandomSource2.value() ^ 0x17b40a2e));
        // The payload is empty when there is no sixth piece.
        String seedPart = trimmed.size() > 5 ? trimmed.get(5) : "";
        StringBuilder builder = new StringBuilder(seedPart);
        // Any further parts are joined back onto the payload with the delimiter.
        if (trimmed.size() > (KeySource.value() ^ 0x6f1ac8cc)) {
            // Joining starts at index 6 because index 5 already seeded the builder: pieces p5, p6,
            // p7 give p5+delim+p6+delim+p7.
            int i = 6;
            while (i < trimmed.size()) {
                builder.append(delim).append(trimmed.get(i));
                i++;
            }
        }
        this.payload = builder.toString();
    }
}
