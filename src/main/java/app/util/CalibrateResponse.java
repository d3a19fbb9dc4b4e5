package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The transmitter's response to a calibrate command: like the other responses it starts with the
 * response code, the transmitter status code and the application status code.
 */
public class CalibrateResponse {
    public final byte m_responseCode;
    public final byte m_transmitterStatusCode;
    public final byte m_applicationStatusCode;
    public final byte[] m_rawBytes;

    public CalibrateResponse(byte[] message) {
        ByteBuffer buffer = ByteBuffer.wrap(message).order(ByteOrder.LITTLE_ENDIAN);
        m_responseCode = buffer.get();
        m_transmitterStatusCode = buffer.get();
        m_applicationStatusCode = buffer.get();
        m_rawBytes = message;
    }

    public byte getApplicationStatusCode() {
        return m_applicationStatusCode;
    }

    public byte getTransmitterStatusCode() {
        return m_transmitterStatusCode;
    }

    public byte[] getRawBytes() {
        return m_rawBytes;
    }
}
