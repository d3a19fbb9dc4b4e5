package app.util;

/**
 * The bounds check of the byte stream classes: a range of byteCount bytes from offset must lie
 * within an array (or buffer) of the given size.
 */
public final class OkioUtil {

    private OkioUtil() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
