package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The transmitter's extended version response: like the other responses it starts with the
 * response code and the transmitter status code, which is what the app reads of it.
 */
public class StatusPage {
    public final byte m_responseCode;
    public final byte m_transmitterStatusCode;
    public final byte[] m_rawBytes;

    public StatusPage(byte[] message) {
        ByteBuffer buffer = ByteBuffer.wrap(message).order(ByteOrder.LITTLE_ENDIAN);
        m_responseCode = buffer.get();
        m_transmitterStatusCode = buffer.get();
        m_rawBytes = message;
    }

    public byte getTransmitterStatusCode() {
        return m_transmitterStatusCode;
    }

    public byte[] getRawBytes() {
        return m_rawBytes;
    }
}
