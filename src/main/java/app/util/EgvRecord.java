package app.util;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Represents an Estimated Glucose Value (EGV) record with key attributes such as sequence number, time, and rate. Supports
 * decoding of the rate and comparisons.
 */
public class EgvRecord {

    // Special EGV Values

    /**
     * Special EGV value indicating the sensor is not active.
     */
    public static final int SPECIAL_EGV_SENSOR_NOT_ACTIVE = 1;

    /**
     * Special EGV value indicating the sensor is out of calibration.
     */
    public static final int SPECIAL_EGV_SENSOR_OUT_OF_CALIBRATION = 5;

    /**
     * Special EGV value representing a counts aberration.
     */
    public static final int SPECIAL_EGV_COUNTS_ABERRATION = 6;

    /**
     * Special EGV value representing an absolute aberration.
     */
    public static final int SPECIAL_EGV_ABSOLUTE_ABERRATION = 9;

    /**
     * Special EGV value representing a power aberration.
     */
    public static final int SPECIAL_EGV_POWER_ABERRATION = 10;

    /**
     * Special EGV value indicating an ASIC issue.
     */
    public static final int SPECIAL_EGV_ASIC_ISSUE = 12;

    // Limits for EGV values

    /**
     * Special EGV value for a low reading.
     */
    public static final int SPECIAL_EGV_LOW = 39;

    /**
     * Special EGV value for a high reading.
     */
    public static final int SPECIAL_EGV_HIGH = 401;

    /**
     * Raw byte array containing the full data payload.
     */
    public final byte[] m_rawBytes;

    /**
     * The sequence number of the record.
     */
    public final long m_sequenceNumber;

    /**
     * The time the record was recorded by the transmitter.
     */
    public final long m_transmitterTime;

    /**
     * The estimated glucose value (EGV).
     */
    public final int m_estimatedGlucoseValue;

    /**
     * Indicates the algorithm's state when the value was generated.
     */
    public final byte m_algorithmState;

    /**
     * The encoded rate of glucose change, converted to a {@code double} using {@link RateConverter}.
     */
    public final byte m_rate;

    /**
     * The CRC value read from the record.
     */
    public final int m_crc;

    /**
     * Indicates the response code for the record.
     */
    public final byte m_responseCode;

    /**
     * The transmitter's status code when this record was generated.
     */
    public final byte m_transmitterStatusCode;

    /**
     * Constructs an {@code EgvRecord} from the given raw byte array.
     * <p>
     * This constructor parses the raw bytes into the respective fields and initializes the object. The byte array must follow
     * the expected format and length for the record to be parsed correctly.
     *
     * @param rawBytes byte array representing a complete EGV data packet
     */
    public EgvRecord( final byte[] rawBytes ) {
        final ByteBuffer buffer = BufferReader.wrap( rawBytes, 16 );
        m_responseCode = buffer.get();
        m_transmitterStatusCode = buffer.get();
        m_sequenceNumber = BufferReader.readLong( buffer );
        m_transmitterTime = BufferReader.readLong( buffer );
        m_estimatedGlucoseValue = BufferReader.readInt( buffer );
        m_algorithmState = buffer.get();
        m_rate = buffer.get();
        m_crc = BufferReader.readInt( buffer );
        BufferReader.skip( buffer );
        m_rawBytes = rawBytes;
    }

    /**
     * Returns the raw byte array representation of this EGV record.
     * <p>
     * This method provides access to the original, unmodified byte data that was used to create this record.
     * </p>
     *
     * @return the byte array representation of this EGV record, including all original bytes
     */
    public byte[] getRawBytes() {
        return m_rawBytes;
    }

    /**
     * Returns the response code associated with this EGV record.
     *
     * @return the response code as a byte value
     */
    public byte getResponseCode() {
        return m_responseCode;
    }

    /**
     * Returns the transmitter status code associated with this EGV record.
     *
     * @return the transmitter status code as a byte value
     */
    public byte getTransmitterStatusCode() {
        return m_transmitterStatusCode;
    }

    /**
     * Returns the sequence number of this EGV record.
     *
     * @return the sequence number
     */
    public long getSequenceNumber() {
        return m_sequenceNumber;
    }

    /**
     * Returns the transmitter's timestamp for this EGV record.
     *
     * @return the transmitter time
     */
    public long getTransmitterTime() {
        return m_transmitterTime;
    }

    /**
     * Returns the estimated glucose value (EGV) of this record.
     *
     * @return the EGV
     */
    public int getEgv() {
        return m_estimatedGlucoseValue;
    }

    /**
     * Returns the algorithm state associated with this EGV record.
     *
     * @return the algorithm state as a byte value
     */
    public byte getAlgorithmState() {
        return m_algorithmState;
    }

    /**
     * Returns the rate of change for this EGV record.
     * <p>
     * The encoded rate is decoded using the {@link RateConverter}.
     * </p>
     *
     * @return the rate of change as a {@code double}
     */
    public double getRate() {
        return RateConverter.getRateAsDouble( m_rate );
    }

    /**
     * Returns the CRC value of this EGV record.
     *
     * @return the CRC value as an integer
     */
    public int getCrc() {
        return m_crc;
    }

    /**
     * Compares this {@code EgvRecord} with another for equality.
     * <p>
     * Two {@code EgvRecord} instances are considered equal if all of their fields are equal.
     * </p>
     *
     * @param obj the object to compare with
     * @return {@code true} if the objects are equal, {@code false} otherwise
     */
    @Override
    public boolean equals( final Object obj ) {
        if ( this == obj ) return true;
        if ( obj == null || EgvRecord.class != obj.getClass() ) return false;

        final EgvRecord other = (EgvRecord) obj;

        if ( m_responseCode != other.m_responseCode ) return false;
        if ( m_transmitterStatusCode != other.m_transmitterStatusCode ) return false;
        if ( m_sequenceNumber != other.m_sequenceNumber ) return false;
        if ( m_transmitterTime != other.m_transmitterTime ) return false;
        if ( m_estimatedGlucoseValue != other.m_estimatedGlucoseValue ) return false;
        if ( m_algorithmState != other.m_algorithmState ) return false;
        if ( m_rate != other.m_rate ) return false;
        if ( m_crc != other.m_crc ) return false;
        return Arrays.equals( m_rawBytes, other.m_rawBytes );
    }

    /**
     * Returns a hash code for this {@code EgvRecord}.
     * <p>
     * The hash code is calculated based on all of the fields in this object.
     * </p>
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {
        int result = (int) m_responseCode;
        result = 31 * result + (int) m_transmitterStatusCode;
        result = 31 * result + (int) ( m_sequenceNumber ^ ( m_sequenceNumber >>> 32 ) );
        result = 31 * result + (int) ( m_transmitterTime ^ ( m_transmitterTime >>> 32 ) );
        result = 31 * result + m_estimatedGlucoseValue;
        result = 31 * result + (int) m_algorithmState;
        result = 31 * result + (int) m_rate;
        result = 31 * result + m_crc;
        result = 31 * result + Arrays.hashCode( m_rawBytes );
        return result;
    }
}
