/*
 * Parses a byte array into an immutable reading record. The constructor reads response code,
 * transmitter status, sequence number, transmitter time, glucose value, algorithm state, rate,
 * predicted value and CRC through BufferReader in that fixed order, then keeps the source array.
 * Getters return the parsed fields unchanged, except the rate, which is converted to a double on
 * every call.
 */
package app.util;

import java.nio.ByteBuffer;

public class EgvReading
{
  public static final int SPECIAL_EGV_LOW = 39;
  public static final int SPECIAL_EGV_HIGH = 401;
  public static final int SPECIAL_EGV_SENSOR_NOT_ACTIVE = 1;
  public static final int SPECIAL_EGV_COUNTS_ABERRATION = 6;
  public static final int SPECIAL_EGV_ASIC_ISSUE = 12;
  public static final int SPECIAL_EGV_SENSOR_OUT_OF_CALIBRATION = 5;

  public static final int SPECIAL_EGV_ABSOLUTE_ABERRATION = 9;
  public static final int SPECIAL_EGV_POWER_ABERRATION = 10;
  public final byte[] m_rawBytes;

  public final byte m_responseCode;
  public final byte m_transmitterStatusCode;
  public final long m_sequenceNumber;
  public final long m_transmitterTime;
  public final int m_estimatedGlucoseValue; // int32 value
  public final byte m_algorithmState;
  public final byte m_rate; // signed 1byte value
  public final int m_predictedGlucoseValue;
  private final int m_crc;

  public EgvReading(byte[] bytes)
  {
    // The reads below must follow the layout of the byte array exactly, because moving any one of
    // them shifts every field that comes after it.
    ByteBuffer buffer = BufferReader.wrap(bytes, 18);
    m_responseCode = buffer.get();
    m_transmitterStatusCode = buffer.get();
    m_sequenceNumber = BufferReader.readLong(buffer);
    m_transmitterTime = BufferReader.readLong(buffer);
    m_estimatedGlucoseValue = BufferReader.readInt(buffer);
    m_algorithmState = buffer.get();
    m_rate = buffer.get();
    m_predictedGlucoseValue = BufferReader.readInt(buffer);
    m_crc = BufferReader.readInt(buffer);
    BufferReader.skipPadding(buffer);
    // The caller's array is stored by reference, not copied, so later writes to it show through
    // getRawBytes.
    m_rawBytes = bytes;
  }

  public byte getResponseCode()
  {
    return (m_responseCode);
  }

  public byte getTransmitterStatusCode()
  {
    return (m_transmitterStatusCode);
  }

  public long getSequenceNumber()
  {
    return (m_sequenceNumber);
  }

  public long getTransmitterTime()
  {
    return (m_transmitterTime);
  }

  public int getEgv()
  {
    return (m_estimatedGlucoseValue);
  }

  public int getPredictedEgv()
  {
    return (m_predictedGlucoseValue);
  }

  public byte getAlgorithmState()
  {
    return (m_algorithmState);
  }

  /**
   * m_rate is a signed one-byte value; RateConverter turns it into a double each time, so callers
   * get no cached result.
   */
  public double getRate()
  {
    return (RateConverter.getRateAsDouble(m_rate));
  }

  /**
   * @return raw byte[]
   */
  public byte[] getRawBytes()
  {
    return (m_rawBytes);
  }

}
