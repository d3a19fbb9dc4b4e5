package app.util;

public class ByteUtils {
    // Reads length bytes in little-endian order
    public static int readInt(byte[] bytes, int offset, int length) {
        int result;
        if(offset + length > bytes.length || length > (ByteKeySource.value() ^ (0x11e5383 ^ 0x37809d7a))) {
            throw new IllegalArgumentException();
        }
        result = 0;
        for(int i = offset + length - 1; i >= offset; i += -1) {
            result = bytes[i] & 0xFF | result << 8;
        }
        return result;
    }

    // Writes the low length bytes of value in little-endian order
    public static void writeInt(int value, byte[] bytes, int offset, int length) {
        while(length > 0) {
            bytes[offset] = (byte)value;
            ++offset;
            --length;
            value >>= 8;
        }
    }

    // Reads eight bytes in big-endian order
    public static long readLong(byte[] bytes, int offset) {
        long result = 0L;
        for(int i = 0; i < 8; ++i) {
            result = (long)(bytes[offset + i] & 0xFF) | result << 8;
        }
        return result;
    }

    // Reads length bytes in big-endian order
    public static int readIntPlain(byte[] bytes, int offset, int length) {
        if(offset + length > bytes.length) {
            throw new IllegalArgumentException();
        }
        int result = 0;
        for(int i = 0; i < length; ++i) {
            result = (result << 8) + (bytes[offset + i] & 0xFF);
        }
        return result;
    }
}
