/*
 * Defines a table name, two column names, a content URI and a refresh-token URI under
 * SyncContract.BASE_CONTENT_URI, and two type strings, all computed once in the static initializer
 * from encoded literals with seed-dependent keys. CONTENT_URI must be built before CONTENT_TYPE,
 * because that type embeds it. The decoded path segment is reused in both type strings.
 */
package app.util;

import android.net.Uri;

public final class TokenContract {
    public static final String TABLE_NAME;
    public static final String COLUMN_VALUE;
    public static final String COLUMN_KEY;
    public static final Uri CONTENT_URI;
    public static final Uri REFRESH_TOKEN_URI;
    public static final String CONTENT_TYPE;
    public static final String CONTENT_ITEM_TYPE;

    static {
        // Each character is shifted by twice the seed plus its position
        short tableShift = (short) (SeedCipherState.nextSeed() ^ 0x699);
        // The output array is sized to the input length, since each input character yields exactly
        // one output character.
        int[] tableChars = new int["".length()];
        CharCursor tableCursor = new CharCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int ch = tableCursor.next();
            CharTable table = CharTable.of(ch);
            tableChars[tableLength] = table.fromOffset(tableShift + tableShift + tableLength + table.toOffset(ch));
            tableLength++;
        }
        TABLE_NAME = new String(tableChars, 0, tableLength);

        short valueShift = (short) (SeedCipherState.nextSeed() ^ 0x4fec);
        short valueBase = (short) (SeedCipherState.nextSeed() ^ 0x5472);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharTable table = CharTable.of(ch);
            // Unlike the table name, this shift adds the seed value once and subtracts a second
            // seed-derived base; for example, shift 5, base 2, position 1 and offset 10 give
            // offset 14.
            valueChars[valueLength] = table.fromOffset(valueShift + valueLength + table.toOffset(ch) - valueBase);
            valueLength++;
        }
        COLUMN_VALUE = new String(valueChars, 0, valueLength);

        int keySeed = ClassHashes.hashSeed();
        COLUMN_KEY = StringDecryptor.decodeStringA("", (short) (~-10677 & keySeed | ~keySeed & ~0x29b4));

        // buildUpon starts a new builder, so appending a path leaves SyncContract.BASE_CONTENT_URI
        // unchanged.
        Uri.Builder contentBuilder = SyncContract.BASE_CONTENT_URI.buildUpon();
        short pathKey = (short) (SecureRandomSource2.nextInt() ^ 0x1b0d);
        short pathMask = (short) (SecureRandomSource2.nextInt() ^ 0x7fc4);
        String pathSegment = NameDecoder.decodeWith("", pathKey, pathMask);
        CONTENT_URI = contentBuilder.appendPath(pathSegment).build();

        Uri.Builder refreshBuilder = SyncContract.BASE_CONTENT_URI.buildUpon();
        int refreshSeed = NumberSource.nextNumber();
        REFRESH_TOKEN_URI = refreshBuilder.appendPath(StringDecryptor.decodeStringB("",
                (short) (~-15230 & refreshSeed | ~refreshSeed & ~0x3b7d))).build();

        int prefixSeed = SeedSource.nextSeed();
        int prefixMaskSeed = SeedSource.nextSeed();
        String typePrefix = ApkSignatureUtils.decryptString("",
                (short) (~-2239 & prefixSeed | ~prefixSeed & ~0x8be),
                (short) (~-19420 & prefixMaskSeed | ~prefixMaskSeed & ~0x4bdb));
        String contentUri = String.valueOf(CONTENT_URI);
        int infixSeed = SeedSource.nextSeed();
        String typeInfix = NameDecoder.decodeName("\t", (short) (~-24300 & infixSeed | ~infixSeed & ~0x5eeb));
        // The path segment comes after the content URI and the infix, so this type ends with the
        // same segment as CONTENT_URI.
        CONTENT_TYPE = typePrefix + contentUri + typeInfix + pathSegment;

        int itemSeed = ClassHashes.hashSeed();
        // Built like CONTENT_TYPE but with its own decoded prefix; it reuses typeInfix and
        // pathSegment, so this statement must stay after them.
        CONTENT_ITEM_TYPE = ByteCodec.decode("",
                (short) (~-29609 & itemSeed | ~itemSeed & ~0x73a8),
                (short) (ClassHashes.hashSeed() ^ 0xffffc7bc)) + CONTENT_URI + typeInfix + pathSegment;
    }

    private TokenContract() {
    }
}
