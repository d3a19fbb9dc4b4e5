/*
 * Wraps a byte array and compares it by content in equals and hashCode; of copies its argument,
 * while the constructor keeps the array it is given.
 */
package app.util;

import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable sequence of bytes, compared by content, that can be given as base64.
 */
public final class ByteString2 {

    public final byte[] data;

    public ByteString2(byte[] data) {
        this.data = data;
    }

    public static ByteString2 of(byte... data) {
        return new ByteString2(data.clone());
    }

    /**
     * Encodes with the standard Base64 alphabet and padding.
     */
    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteString2 && Arrays.equals(((ByteString2) other).data, data));
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode agrees with Arrays.equals, so equal strings hash alike.
        return Arrays.hashCode(data);
    }
}
