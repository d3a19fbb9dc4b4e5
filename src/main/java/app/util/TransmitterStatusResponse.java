/*
 * Parses a transmitter status reply from a byte array into fixed fields and keeps the original
 * bytes. The constructor reads, through BufferReader, three status bytes, three longs and a CRC
 * int in wire order. The getters pass a fixed selector to handle, which reduces it modulo a value
 * derived from SeedCipherState and returns the matching field boxed. The byte constants name
 * status values from 1 to 6.
 */
package app.util;

import java.nio.ByteBuffer;

public class TransmitterStatusResponse {
    /**
     * These named status values are not compared against anything in this class.
     */
    public static final byte MANUAL_CALIBRATION_SESSION_STARTED = (byte) 1;
    public static final byte MANUAL_CALIBRATION_SESSION_IN_PROGRESS = (byte) 2;
    public static final byte STALE_START_COMMAND = (byte) 3;
    public static final byte TRANSMITTER_END_OF_LIFE = (byte) 4;
    public static final byte AUTO_CALIBRATION_SESSION_STARTED = (byte) 5;
    public static final byte AUTO_CALIBRATION_SESSION_IN_PROGRESS = (byte) 6;

    public final int m_crc;
    public final byte m_responseCode, m_transmitterStatusCode, m_applicationStatusCode;
    public final long m_sensorStartTime;
    public final long m_sessionSignature;
    public final long m_transmitterTime;
    public final byte[] m_rawBytes;

    public TransmitterStatusResponse(byte[] message) {
        // The reads below must stay in this order, because each one advances the buffer and the
        // position decides which bytes land in which field.
        ByteBuffer buffer = BufferReader.wrap(message, 17);

        m_responseCode = buffer.get();
        m_transmitterStatusCode = buffer.get();
        m_applicationStatusCode = buffer.get();
        m_sensorStartTime = BufferReader.readLong(buffer);
        m_sessionSignature = BufferReader.readLong(buffer);
        m_transmitterTime = BufferReader.readLong(buffer);
        m_crc = BufferReader.readInt(buffer);

        BufferReader.skip(buffer);

        // The caller's array is kept as is, not copied, so getRawBytes returns that same array and
        // later changes to it show through.
        m_rawBytes = message;
    }

    private Object handle(int t, Object... args) {
        Object result = null;
        switch (t % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                result = this.m_applicationStatusCode;
                break;
            }
            case 2: {
                result = this.m_crc;
                break;
            }
            case 3: {
                result = this.m_rawBytes;
                break;
            }
            case 4: {
                result = this.m_responseCode;
                break;
            }
            case 5: {
                result = this.m_sensorStartTime;
                break;
            }
            case 6: {
                result = this.m_sessionSignature;
                break;
            }
            case 7: {
                result = this.m_transmitterStatusCode;
                break;
            }
            case 8: {
                result = this.m_transmitterTime;
                break;
            }
        }
        return result;
    }

    public byte getApplicationStatusCode() {
        // handle boxes the byte field as a Byte, which matches this cast. A remainder that matches
        // no case would return null, and unboxing it would throw NullPointerException.
        return (Byte) this.handle(371771);
    }

    public int getCrc() {
        return (Integer) this.handle(175265);
    }

    public byte[] getRawBytes() {
        return (byte[]) this.handle(106223);
    }

    public byte getResponseCode() {
        return (Byte) this.handle(504549);
    }

    public long getSensorStartTime() {
        // The long fields are boxed as Long inside handle and unboxed again by this cast.
        return (Long) this.handle(398330);
    }

    public long getSessionSignature() {
        return (Long) this.handle(424886);
    }

    public byte getTransmitterStatusCode() {
        return (Byte) this.handle(74361);
    }

    public long getTransmitterTime() {
        return (Long) this.handle(185893);
    }

    public Object dispatch(int t, Object... args) {
        return handle(t, args);
    }
}
