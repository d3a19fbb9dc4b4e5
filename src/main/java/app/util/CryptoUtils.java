/*
 * Holds a reference to a shared key table and a set of string methods that each give their text
 * back unchanged without reading the keys. readBytes cuts the next bytes out of a byte buffer as a
 * buffer of their own.
 */
package app.util;

import java.nio.ByteBuffer;

// A hidden-string decoder: it hands back its input as given.
public class CryptoUtils {
    /**
     * The same array as KeyTable.table, not a copy, so a change made through either name is seen
     * through both.
     */
    public static final short[] keyTable = KeyTable.table;

    /**
     * Every string method from here through transformStringWithKeys returns text as passed, null
     * included, and never reads keys.
     */
    public static String decode(String text, short... keys) {
        return text;
    }

    public static String decodeAll(String text, short... keys) {
        return text;
    }

    public static String decodeChars(String text, short... keys) {
        return text;
    }

    public static String decodeClass(String text, short... keys) {
        return text;
    }

    public static String decodeName(String text, short... keys) {
        return text;
    }

    public static String decodeString(String text, short... keys) {
        return text;
    }

    public static String decodeText(String text, short... keys) {
        return text;
    }

    public static String decodeTriple(String text, short... keys) {
        return text;
    }

    public static String decodeWithKey(String text, short... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, short... keys) {
        return text;
    }

    public static String decodeWithSteps(String text, short... keys) {
        return text;
    }

    public static String decrypt(String text, short... keys) {
        return text;
    }

    public static String decryptPair(String text, short... keys) {
        return text;
    }

    public static String decryptString(String text, short... keys) {
        return text;
    }

    public static String mixString(String text, short... keys) {
        return text;
    }

    public static String transformKeyed(String text, short... keys) {
        return text;
    }

    public static String transformPair(String text, short... keys) {
        return text;
    }

    public static String transformString(String text, short... keys) {
        return text;
    }

    public static String transformStringWithKeys(String text, short... keys) {
        return text;
    }

    /**
     * Hands back the next length bytes of the buffer as a buffer of their own, in the same byte
     * order, and moves the buffer's position past them.
     */
    public static ByteBuffer readBytes(ByteBuffer buffer, int length) {
        int start = buffer.position();
        // Example: position 4 and length 3 give end 7, so the slice covers bytes 4 to 6 and the
        // buffer goes on from 7.
        int end = start + length;
        int limit = buffer.limit();
        // A slice spans position to limit, so narrowing the limit to end makes it stop after
        // length bytes.
        buffer.limit(end);
        // The slice shares the buffer's content, so writes through either one show in the other.
        ByteBuffer result = buffer.slice();
        // slice() starts out big-endian whatever the source order, so the order is copied to read
        // multi-byte values as the caller expects.
        result.order(buffer.order());
        // The old limit comes back before the position moves, so the bytes after the slice can
        // still be read.
        buffer.limit(limit);
        buffer.position(end);
        return result;
    }
}
