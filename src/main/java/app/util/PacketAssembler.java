/*
 * Rebuilds one byte stream from packets that must arrive in order. Each append call reads a
 * two-byte little-endian header and checks that its stream id matches the first packet's and that
 * its number follows the previous one. It then appends the bytes after the header and folds the
 * packet into a running CRC. toByteArray, getStreamId and getStreamCrc read the accumulated state,
 * and one instance serves one stream.
 */
package app.util;

import android.support.v4.media.a;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reassembles one stream from numbered packets that share a stream id.
 */
public class PacketAssembler {
    /**
     * Initial capacity only; the stream grows past it.
     */
    private static final int BUFFER_STREAM_SIZE = 5000;
    /**
     * The low 14 bits of the header hold the packet number, so numbers run from 0 to 16383.
     */
    private static final int PACKET_NUMBER_MASK = 0x3fff;
    /**
     * Means no stream yet. Real ids are 0 to 3, so -1 never matches one.
     */
    private static final int UNKNOWN = -1;

    public final ByteArrayOutputStream m_stream;
    public byte m_streamId;
    public int m_streamCrc;
    public int m_lastPacketNumber;

    public PacketAssembler() {
        m_stream = new ByteArrayOutputStream(BUFFER_STREAM_SIZE);
        m_streamId = UNKNOWN;
        // Starting at 0 means the first accepted packet must be numbered 1.
        m_lastPacketNumber = 0;
        m_streamCrc = 0;
    }

    public void append(byte[] bytes) {
        // The header is bytes 0 and 1, little-endian: bytes 0x05 0x40 give 0x4005, which is stream
        // id 1, packet 5. An array shorter than two bytes makes getShort throw.
        final ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        final short header = buffer.getShort(0);
        final byte streamId = getStreamId(header);
        final int packetNumber = getPacketNumber(header);
        // The first packet fixes the stream id, even if its number check below then fails.
        if (this.m_streamId == UNKNOWN) {
            this.m_streamId = streamId;
        }
        // decodes the obfuscated text placed between the two values of an error message
        final short separatorKey = (short) (KeySeed.get() ^ ~0x3cc3);
        final int[] separatorChars = new int["".length()];
        final CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            final int codePoint = separatorReader.next();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            final int code = mapper.codeOf(codePoint);
            final short[] keys = KeyTable.KEY;
            final short keyPart = keys[separatorLength % keys.length];
            separatorChars[separatorLength] = mapper.charOf(code - ((separatorKey + separatorLength) ^ keyPart));
            separatorLength++;
        }
        final String separator = new String(separatorChars, 0, separatorLength);
        // A packet from another stream is rejected before anything is written, with both ids in
        // the message.
        if (this.m_streamId != streamId) {
            final String message = a.w(StringDecoder.decode("",
                    (short) (KeySeed.get() ^ 0xffffb629), (short) (KeySeed.get() ^ ~0x7db2)))
                    .append(this.m_streamId).append(separator).append(streamId).toString();
            throw new BleOperationException(this, message);
        }
        final int expectedPacketNumber = getNextPacketNumber(m_lastPacketNumber);
        // Repeated, skipped or out-of-order numbers throw with the expected and received numbers,
        // leaving the stream and counters unchanged.
        if (packetNumber != expectedPacketNumber) {
            // decodes the obfuscated text of the packet number error message
            final short messageKey = (short) (KeySeed.get() ^ ~0x449c);
            final int[] messageChars = new int["".length()];
            final CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                final int codePoint = messageReader.next();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                final int code = mapper.codeOf(codePoint);
                messageChars[messageLength] = mapper.charOf(messageKey + messageKey + messageLength + code);
                messageLength++;
            }
            throw new BleOperationException(this, a.l(new String(messageChars, 0, messageLength),
                    expectedPacketNumber, separator, packetNumber));
        }
		// Runs only after both checks pass and skips the two header bytes.
		m_stream.write(bytes, 2, bytes.length - 2);
        m_lastPacketNumber = packetNumber;
		// Passes the previous CRC as the seed, so the value accumulates over every accepted packet
		// in order.
		m_streamCrc = Crc16.calculate(buffer, bytes.length, m_streamCrc);
    }

    public int getStreamCrc() {
        return m_streamCrc;
    }

    public byte getStreamId() {
        return m_streamId;
    }

	public byte[] toByteArray() {
		return m_stream.toByteArray();
	}
	
    private byte getStreamId(short header) {
        // Takes the top two bits. The mask keeps the result between 0 and 3 even though the signed
        // short shifts in ones: 0xC001 gives 3.
        return (byte) ((header >> 14) & 3);
    }

    private int getPacketNumber(short header) {
        return header & PACKET_NUMBER_MASK;
    }

    private int getNextPacketNumber(int lastPacketNumber) {
        // After 16383 the sequence wraps back to 0, matching the 14-bit field.
        if (lastPacketNumber < PACKET_NUMBER_MASK) {
            return lastPacketNumber + 1;
        }
        return 0;
    }
}
