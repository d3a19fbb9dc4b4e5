/*
 * Parses a fixed-layout transmitter reply into fields at construction. It reads one byte each for
 * the response code and status, three longs for transmitter time, session signature and key hash,
 * then an int CRC, in that order, through BufferReader. Getters and an id-based dispatch expose
 * the time, signature and status.
 */
package app.util;

import java.nio.ByteBuffer;

public class TransmitterResponse {
   private final byte m_responseCode;
   public final byte m_transmitterStatusCode;
   public final long m_currentTransmitterTime;
   public final long m_sessionSignature;
   private final long m_aesKeyHash;
   private final int m_crc;
   /**
    * Equals 0xFFFFFFFF, the largest unsigned 32-bit value, held in a long.
    */
   public static final long STOPPED_SESSION_SIGNATURE = 4294967295L;

   public TransmitterResponse(byte[] bytes) {
      ByteBuffer buffer = BufferReader.wrap(bytes, 16);

      // Reads are sequential, so reordering these lines would shift every later field.
      m_responseCode = buffer.get();
      m_transmitterStatusCode = buffer.get();
      m_currentTransmitterTime = BufferReader.readLong(buffer);
      m_sessionSignature = BufferReader.readLong(buffer);
      m_aesKeyHash = BufferReader.readLong(buffer);
      m_crc = BufferReader.readInt(buffer);

      // Runs only after every field is read, with the buffer positioned past the CRC.
      BufferReader.finish(buffer);
   }

   // Routes an encoded call id to the matching field
   private Object dispatch(int id, Object... args) {
      Number value;
      // Returns boxed values: Long for the time and signature, Byte for the status code.
      // Remainders with no case return null.
      switch (id % (0xc90034ea ^ SeedCipherState.current())) {
         case 1:
            value = m_currentTransmitterTime;
            break;
         case 2:
            value = m_sessionSignature;
            break;
         case 3:
            value = m_transmitterStatusCode;
            break;
         default:
            return null;
      }
      return value;
   }

   public long getCurrentTransmitterTime() {
      return m_currentTransmitterTime;
   }

   public long getSessionSignature() {
      return m_sessionSignature;
   }

   public byte getTransmitterStatusCode() {
      return m_transmitterStatusCode;
   }

   public Object call(int id, Object... args) {
      return dispatch(id, args);
   }
}
