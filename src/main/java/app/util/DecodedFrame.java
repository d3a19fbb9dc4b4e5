/*
 * Carrier for one decoded frame: its header, a backing buffer and a payload buffer, plus
 * timestamp, length and sequence values, all set once by the constructor.
 */
package app.util;

import java.nio.ByteBuffer;

public class DecodedFrame {

    public final long length;
    public final long sequence;
    public final FrameHeader header;
    public final ByteBuffer buffer;
    public final long timestamp;
    public final ByteBuffer payload;

    public DecodedFrame(FrameHeader header, ByteBuffer buffer, long timestamp, long length, long sequence, ByteBuffer payload) {
        this.header = header;
        this.buffer = buffer;
        this.timestamp = timestamp;
        this.length = length;
        this.sequence = sequence;
        this.payload = payload;
    }
}
