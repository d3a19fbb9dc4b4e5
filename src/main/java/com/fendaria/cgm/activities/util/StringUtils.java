/*
 * Extracts a six-character transaction code from a barcode, and builds a serial number for display
 * that gets a suffix when the firmware version is numerically higher than a reference version.
 * Both public methods pass a fixed id to dispatch, and dispatch picks its branch from that id
 * modulo a seed-derived value. The suffix, the separator and the reference version are produced by
 * decoding routines at run time. If the version cannot be split or parsed, the error goes to
 * logComparisonError and the serial number comes back unchanged.
 */
package com.fendaria.cgm.activities.util;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.KeyTable;
import app.util.Logger3;
import app.util.MaskSource;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;

public final class StringUtils {
    private static final String TXID_SUFFIX;
    /**
     * Number of trailing characters dropped when a barcode ends with the decoded suffix.
     */
    private static final int TXID_SUFFIX_LENGTH = 2;
    /**
     * Minimum barcode length, and also the length of the code that is extracted.
     */
    private static final int MIN_BARCODE_LENGTH = 6;
    private static final String LAST_6_DIGIT_SN_FIRMWARE_VERSION;
    /**
     * ASCII 29 is the group separator control character.
     */
    public static final int GROUP_SEPARATOR_ASCII = (char) 29;

    static {
        TXID_SUFFIX = StringDecryptor.decrypt("", (short) (NumberSource.seed() ^ (0x451ae27a ^ 0x75197dfa ^ 0xcffc0006)));
        int mask = ~2062499989 & 0x9842725 | ~159655717 & 0x7aef4095;
        int key = ~-1936397705 & mask | ~mask & 0x8c94ea77;
        int seed = SeedGenerator.seed();
        short shift = (short) (~key & seed | ~seed & key);
        // The array is sized by char length, and a code point may span two chars, so count can end
        // below it; only the first count entries are used to build the string.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[count % keys.length];
            // Each code point is moved by a table key XOR (2 * shift + index), cycling through
            // KeyTable.KEYS by position.
            codePoints[count] = codec.fromOffset((tableKey ^ (shift + shift + count)) + offset);
            count++;
        }
        LAST_6_DIGIT_SN_FIRMWARE_VERSION = new String(codePoints, 0, count);
    }

    public static String extractTxCodeFromBarCode(String barcode) {
        return (String) dispatch(217754, barcode);
    }

    public static String getSerialNumberForDisplay(String firmwareVersion, String serialNumber) {
        return (String) dispatch(355841, firmwareVersion, serialNumber);
    }

    public static Object dispatch(int id, Object... args) {
        // The case reached depends on the id and on the runtime seed; any other remainder returns
        // null, which both callers cast to String.
        switch (id % (0xc90034ea ^ SeedSource.seed())) {
            case 3: {
                String barcode = (String) args[0];
                // A barcode shorter than six characters yields an empty string; a null barcode
                // throws here.
                if (MIN_BARCODE_LENGTH > barcode.length()) {
                    return "";
                }
                int length = barcode.length();
                int suffixSeed = SeedSource.seed();
                // a barcode ending in the suffix carries it after the code itself
                if (barcode.endsWith(KeyTable.decode("", (short) ((suffixSeed | 0x6534) & (~suffixSeed | ~25908))))
                        && MIN_BARCODE_LENGTH + TXID_SUFFIX_LENGTH <= barcode.length()) {
                    length -= TXID_SUFFIX_LENGTH;
                }
                return barcode.substring(length - MIN_BARCODE_LENGTH, length);
            }
            case 4: {
                String firmwareVersion = (String) args[0];
                String result = (String) args[1];
                int separatorSeed = ClassHashes.seed();
                String separator = KeyTable.decrypt("", (short) ((separatorSeed | 0xffffbdf3) & (~separatorSeed | ~-16909)));
                String[] versionParts;
                try {
                    // String.split treats the separator as a regular expression. A null version
                    // throws, and the serial is returned as is.
                    versionParts = firmwareVersion.split(separator);
                } catch (Exception e) {
                    logComparisonError(e);
                    return result;
                }
                int baseSeed = SeedCipherState.seed();
                short base = (short) ((baseSeed | 0xffff8d52) & (~baseSeed | ~-29358));
                short step = (short) (SeedCipherState.seed() ^ 0xffffaa91);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.toOffset(codePoint);
                    codePoints[count] = codec.fromOffset((count * step ^ base) + offset);
                    count++;
                }
                String referenceVersion = new String(codePoints, 0, count);
                boolean appendSuffix = false;
                try {
                    String[] referenceParts = referenceVersion.split(separator);
                    // The shorter version is padded with zeros, so parts [2,1] against [2,0,9]
                    // compare 2=2, then 1>0, and the suffix is added. Parts [2,0] against [2,0,0]
                    // are equal and get none.
                    int max = Math.max(versionParts.length, referenceParts.length);
                    for (int i = 0; i < max; i++) {
                        // A non-numeric part throws NumberFormatException, which the catch below
                        // handles.
                        int current = i < versionParts.length ? Integer.parseInt(versionParts[i]) : 0;
                        int reference = i < referenceParts.length ? Integer.parseInt(referenceParts[i]) : 0;
                        // The first unequal part decides the result: higher appends the suffix,
                        // lower stops without it.
                        if (current > reference) {
                            appendSuffix = true;
                            break;
                        }
                        if (current < reference) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    logComparisonError(e);
                    return result;
                }
                if (appendSuffix) {
                    String suffix = NameDecoder.decode("", (short) (SeedSource.seed() ^ 0x704a));
                    result = result + suffix;
                }
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Builds a message from a decoded prefix plus the exception's toString, and a decoded tag,
     * then passes both to Logger3.d.
     */
    private static void logComparisonError(Exception error) {
        int messageSeed = MaskSource.seed();
        String message = CryptoUtils.decode("", (short) (~2408 & messageSeed | ~messageSeed & 0x968)) + error;
        int firstSeed = NumberSource.seed();
        short first = (short) ((firstSeed | 0xffffe09d) & (~firstSeed | ~-8035));
        int secondSeed = NumberSource.seed();
        short second = (short) ((secondSeed | 0xffffc0a4) & (~secondSeed | ~-16220));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // Each tag code point is shifted by first + index - second.
            codePoints[count] = codec.fromOffset(first + count + offset - second);
            count++;
        }
        Logger3.d(new String(codePoints, 0, count), message);
    }
}
