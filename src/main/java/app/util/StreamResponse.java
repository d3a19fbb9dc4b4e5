/*
 * Parses a fixed-layout stream response packet into final fields in one pass in the constructor.
 * Getters route a fixed code through runGetter, which returns the matching field boxed. Callers
 * then unbox it.
 */
package app.util;

import java.nio.ByteBuffer;

public class StreamResponse
{
  public int getStreamCrc()
  {
    // The args array is passed as null; runGetter never reads it.
    return ((((Integer) runGetter(249618, ((Object[]) (null))))));
  }

  public byte getStreamId()
  {
    return ((((Byte) runGetter(509858, ((Object[]) (null)))))).byteValue();
  }

  public byte getStreamStatusCode()
  {
    return ((((Byte) runGetter(483304, ((Object[]) (null)))))).byteValue();
  }

  public long getTimeRangeEnd()
  {
    return ((((Long) runGetter(414262, ((Object[]) (null)))))).longValue();
  }

  public long getTimeRangeStart()
  {
    return ((((Long) runGetter(244311, ((Object[]) (null)))))).longValue();
  }

  public long getTotalPacketLength()
  {
    return ((((Long) runGetter(339910, ((Object[]) (null)))))).longValue();
  }
  private Object runGetter(final int code, final Object[] args)
  {
    // Each case returns one field boxed to its own type, matching the cast in its getter: Byte,
    // Long or Integer.
    switch (code % (0xc90034ea ^ SeedCipherState.getKey()))
    {
      case 0x3:
        return (((m_streamStatusCode)));
      case 0x4:
        return (((m_timeRangeEnd)));
      case 0x5:
        return (((m_timeRangeStart)));
      case 0x6:
        return (((m_totalPacketLength)));
      case 0x2:
        return (((m_streamId)));
      case 0x1:
        return (((m_streamCrc)));
    }
    return null;
  }

  public Object dispatch(final int code, final Object... args)
  {
    return runGetter(code, args);
  }

  public StreamResponse(byte[] pkt)
  {
    // Fields are read in strict order from this buffer: four single bytes, three values through
    // readLong, then two through readInt. Reordering any read shifts every later field.
    ByteBuffer bb = BufferReader.wrap(pkt, 20);
    m_responseCode = bb.get();
    m_transmitterStatusCode = bb.get();
    m_streamStatusCode = bb.get();
    m_streamId = bb.get();
    m_timeRangeStart = BufferReader.readLong(bb);
    m_timeRangeEnd = BufferReader.readLong(bb);
    m_totalPacketLength = BufferReader.readLong(bb);
    m_streamCrc = BufferReader.readInt(bb);
    m_crc = BufferReader.readInt(bb);
    // The caller's array is stored as given; the constructor does not copy it.
    m_rawBytes = pkt;
    // checkEnd runs only after every field has been read, so it sees the buffer's final position.
    BufferReader.checkEnd(bb);
  }

  /**
   * The constant holds the value 1 for comparison with the stream status byte.
   */
  public static final byte STREAM_STATUS_CODE_SUCCESS = 1;
  public final byte m_streamStatusCode;
  public final byte m_streamId;
  public final long m_timeRangeStart;
  public final long m_timeRangeEnd;
  public final long m_totalPacketLength;
  public final int m_streamCrc;
  /**
   * These four fields are set by the constructor but have no getter here.
   */
  private final byte m_responseCode;
  private final byte m_transmitterStatusCode;
  private final int m_crc;
  private final byte[] m_rawBytes;
}
