package app.util;

import java.nio.ByteBuffer;

/**
 * CRC-16/CCITT (polynomial 0x1021) over the transmitter's packets, carried on from packet to
 * packet, so that the sum of a stream equals the one the transmitter reports for it.
 */
public final class Crc16 {

    /** Bytes of packet header before the data that goes into the stream. */
    private static final int HEADER_LENGTH = 2;

    private Crc16() {
    }

    // Adds the data bytes of a packet (after its two-byte header, up to length) to crc.
    public static int calculate(ByteBuffer buffer, int length, int crc) {
        int value = crc & 0xffff;
        for (int i = HEADER_LENGTH; i < length; i++) {
            value ^= (buffer.get(i) & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) {
                value = (value & 0x8000) != 0 ? (value << 1) ^ 0x1021 : value << 1;
            }
            value &= 0xffff;
        }
        return value;
    }
}
