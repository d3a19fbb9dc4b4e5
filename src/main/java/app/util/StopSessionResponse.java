/*
 * Decodes a stop-session reply from raw bytes into fixed fields and keeps the original array. The
 * constructor reads, in order, three single bytes (response code, transmitter status, application
 * status), three longs (sensor stop time, session signature, transmitter time) and an int CRC,
 * using BufferReader helpers on a buffer wrapped with the argument 17. The read order defines the
 * layout, so changing it shifts every later field. Each getter fetches its field through handle,
 * which boxes the value; a key matching no case returns null.
 */
package app.util;

import java.nio.ByteBuffer;

public class StopSessionResponse {
    /**
     * These are the known values of m_responseCode; the constructor stores whatever byte arrives
     * without checking it against them.
     */
    public static final byte STOP_SESSION_SUCCESSFUL = (byte) 1;
    public static final byte NO_SESSION_IN_PROGRESS = (byte) 2;
    public static final byte STALE_STOP_COMMAND = (byte) 3;
    public final int m_crc;
    /**
     * The array is stored as passed, not copied, so later changes to the caller's array show
     * through getRawBytes.
     */
    public final byte[] m_rawBytes;
    public final long m_sensorStopTime;
    public final long m_sessionSignature;
    public final byte m_transmitterStatusCode;
    public final long m_transmitterTime;
    public final byte m_responseCode;
    public final byte m_applicationStatusCode;
    
    private Object handle(int i, Object... objArr) {
		switch (i % (0xC90034EA ^ SeedCipherState.mixSeed())) {
			case 1: {
	            return Byte.valueOf(m_applicationStatusCode);
			}
			case 2 : {
	            return Integer.valueOf(m_crc);

			}
			case 3 : {
	            return m_rawBytes;
			}
			case 4 : {
	            return Byte.valueOf(m_responseCode);
			}
			case 5 : {
	            return Long.valueOf(m_sensorStopTime);
			}
			case 6 : {
	           return Long.valueOf(m_sessionSignature);
			}
			case 7 : {
	            return Byte.valueOf(m_transmitterStatusCode);
			}
			case 8 : {
	            return Long.valueOf(m_transmitterTime);
			}

			default : {
		            return null;
		        }
			}
	    }

	    public byte getApplicationStatusCode() {
	        return (Byte) handle(148709);
	    }

	    
	    public int getCrc() {
	        return (Integer) handle(377083);
	    }

	    
	    public byte[] getRawBytes() {
	        return (byte[]) handle(313352);
	    }

	    
	    public byte getResponseCode() {
	        return (Byte) handle(393018);
	    }

	    
	    public long getSensorStopTime() {
	        return (Long) handle(53115);
	    }

	    
	    public long getSessionSignature() {
	        return (Long) handle(154025);
	    }

	    
	    public byte getTransmitterStatusCode() {
	        return (Byte) handle(302734);
	    }

	    
	    public long getTransmitterTime() {
	        return (Long) handle(424888);
	    }

	    public Object dispatch(int key, Object... objArr) {
			return handle(key, objArr);
	    }

	    
	    public StopSessionResponse(byte[] rawBytes) {
	        ByteBuffer buffer = BufferReader.wrap(rawBytes, 17);
	        this.m_responseCode = buffer.get();
	        this.m_transmitterStatusCode = buffer.get();
	        this.m_applicationStatusCode = buffer.get();
	        this.m_sensorStopTime = BufferReader.readLong(buffer);
	        this.m_sessionSignature = BufferReader.readLong(buffer);
	        this.m_transmitterTime = BufferReader.readLong(buffer);
	        this.m_crc = BufferReader.readInt(buffer);
	        // Called after the CRC read, so the buffer moves past whatever follows the fields
	        // before the raw array is stored.
	        BufferReader.skip(buffer);
	        this.m_rawBytes = rawBytes;
	    }
	}
