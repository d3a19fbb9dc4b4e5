/*
 * Parses calibration fields from a byte array into a value object that also keeps the array. The
 * constructor reads every field in a fixed order from the buffer, then hands the buffer to
 * BufferReader.finish. Each getter, equals and hashCode calls the private dispatch, which reduces
 * the given code by a modulus computed at runtime and picks a case. invokeMethod gives outside
 * callers the same dispatch. Only m_autoCalibration can be reassigned after construction.
 */
package app.util;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CalibrationRecord {
    public final byte m_responseCode;
    public final byte m_transmitterStatusCode;
    public final short m_bgWeight;
    public final int m_calBoundError1;
    public final int m_calBoundError0;
    public final int m_calBoundMin;
    public final int m_calBoundMax;
    public final int m_lastBloodGlucose;
    public final long m_lastCalibrationTime;
    public final int m_crc;
    /**
     * The only non-final field, read as a short and widened to int. equals and hashCode both skip
     * it, so reassigning it never changes a record's equality or hash.
     */
    public int m_autoCalibration;
    /**
     * Holds the caller's array itself, not a copy. equals and hashCode read its contents, so later
     * writes to that array change both results.
     */
    public final byte[] m_rawBytes;

    public CalibrationRecord(byte[] rawBytes) {
        ByteBuffer buffer = BufferReader.wrap(rawBytes, 20);  // 将字节数组转为可读数据

        this.m_responseCode = buffer.get();
        this.m_transmitterStatusCode = buffer.get();
        this.m_bgWeight = BufferReader.readShort(buffer);
        this.m_calBoundError1 = BufferReader.readInt(buffer);
        this.m_calBoundError0 = BufferReader.readInt(buffer);
        this.m_calBoundMin = BufferReader.readInt(buffer);
        this.m_calBoundMax = BufferReader.readInt(buffer);
        this.m_lastBloodGlucose = BufferReader.readInt(buffer);
        this.m_lastCalibrationTime = BufferReader.readLong(buffer);
        // Read after the calibration time and before the CRC. Its place in the read order must
        // stay even though equality ignores the value, because moving it would shift every later
        // field.
        this.m_autoCalibration = BufferReader.readShort(buffer);
        this.m_crc = BufferReader.readInt(buffer);
        this.m_rawBytes = rawBytes;
        BufferReader.finish(buffer);
    }

    private Object dispatch(int magic, Object... parameters) {
        // The divisor is an XOR with a runtime constant. A code whose remainder matches no case
        // falls through to the final return null.
        switch (magic % (0xC90034EA ^ ConstantsHolder.constant())) {
            case 1: return Integer.valueOf(this.m_autoCalibration);
            case 2: return Short.valueOf(this.m_bgWeight);
            case 3: return Integer.valueOf(this.m_calBoundError0);
            case 4: return Integer.valueOf(this.m_calBoundError1);
            case 5: return Integer.valueOf(this.m_calBoundMax);
            case 6: return Integer.valueOf(this.m_calBoundMin);
            case 7: return Integer.valueOf(this.m_crc);
            case 8: return Integer.valueOf(this.m_lastBloodGlucose);
            case 9: return Long.valueOf(this.m_lastCalibrationTime);
            case 10: return this.m_rawBytes;
            case 11: return Byte.valueOf(this.m_responseCode);
            case 12: return Byte.valueOf(this.m_transmitterStatusCode);
            case 993: {
                // m_autoCalibration takes no part in equality
                Object other = parameters[0];
                boolean equal = true;
                if (this == other) return Boolean.valueOf(equal);
                if (other != null) {
                    Class<?> otherClass = other.getClass();
                    // Requires the exact runtime class, so an instance of a subclass is never
                    // equal to a CalibrationRecord, in either direction.
                    if (CalibrationRecord.class == otherClass) {
                        CalibrationRecord record = (CalibrationRecord) other;
                        // Fields are compared in declaration order and the first mismatch ends the
                        // chain. The raw bytes come last and are compared by content, not by
                        // reference.
                        if (this.m_responseCode != record.m_responseCode) {
                            equal = false;
                        } else if (this.m_transmitterStatusCode != record.m_transmitterStatusCode) {
                            equal = false;
                        } else if (this.m_bgWeight != record.m_bgWeight) {
                            equal = false;
                        } else if (this.m_calBoundError1 != record.m_calBoundError1) {
                            equal = false;
                        } else if (this.m_calBoundError0 != record.m_calBoundError0) {
                            equal = false;
                        } else if (this.m_calBoundMin != record.m_calBoundMin) {
                            equal = false;
                        } else if (this.m_calBoundMax != record.m_calBoundMax) {
                            equal = false;
                        } else if (this.m_lastBloodGlucose != record.m_lastBloodGlucose) {
                            equal = false;
                        } else if (this.m_lastCalibrationTime != record.m_lastCalibrationTime) {
                            equal = false;
                        } else if (this.m_crc != record.m_crc) {
                            equal = false;
                        } else if (!Arrays.equals(this.m_rawBytes, record.m_rawBytes)) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                } else {
                    equal = false;
                }
                return Boolean.valueOf(equal);
            }
            case 2223: {
                // Seeds the hash with responseCode*31 + statusCode, then folds in each further
                // field with a multiplier of 31. For response code 1 and status 2 the seed is 33.
                // Intermediate overflow simply wraps.
                int result = this.m_responseCode * 31 + this.m_transmitterStatusCode;
                result = result * 31 + this.m_bgWeight;
                result = result * 31 + this.m_calBoundError1;
                result = result * 31 + this.m_calBoundError0;
                result = result * 31 + this.m_calBoundMin;
                result = result * 31 + this.m_calBoundMax;
                result = result * 31 + this.m_lastBloodGlucose;
                // Folds the 64-bit time into 32 bits by XOR of its high and low halves. For
                // 0x100000002 the XOR gives 0x100000003, and the cast keeps 3.
                result = result * 31 + (int) (this.m_lastCalibrationTime ^ (this.m_lastCalibrationTime >>> 32));
                result = result * 31 + this.m_crc;
                result = result * 31 + Arrays.hashCode(this.m_rawBytes);
                return Integer.valueOf(result);
            }

        }
        // Reached by any unmatched code. A getter that receives this null fails with
        // NullPointerException when it unboxes.
        return null;
    }

    @Override
    public boolean equals(Object object) {
        // Passes the other object as the single parameter. A null result from dispatch would throw
        // when unboxed.
        return ((Boolean)dispatch(441806, object)).booleanValue();
    }

    public int getAutoCalibration() {
        return ((Integer)dispatch(260240, new Object[0])).intValue();
    }

    public short getBgWeight() {
        return ((Short)dispatch(281485, new Object[0])).shortValue();
    }

    public int getCalBoundError0() {
        return ((Integer)dispatch(191199, new Object[0])).intValue();
    }

    public int getCalBoundError1() {
        return ((Integer)dispatch(164645, new Object[0])).intValue();
    }

    public int getCalBoundMax() {
        return ((Integer)dispatch(217756, new Object[0])).intValue();
    }

    public int getCalBoundMin() {
        return ((Integer)dispatch(159336, new Object[0])).intValue();
    }

    public int getCrc() {
        return ((Integer)dispatch(228380, new Object[0])).intValue();
    }

    public int getLastBloodGlucose() {
        return ((Integer)dispatch(191204, new Object[0])).intValue();
    }

    public long getLastCalibrationTime() {
        return ((Long)dispatch(456755, new Object[0])).longValue();
    }

    public byte[] getRawBytes() {
        return (byte[])dispatch(132785, new Object[0]);
    }

    public byte getResponseCode() {
        return ((Byte)dispatch(366470, new Object[0])).byteValue();
    }

    public byte getTransmitterStatusCode() {
        return ((Byte)dispatch(478002, new Object[0])).byteValue();
    }

    @Override
    public int hashCode() {
        return ((Integer)dispatch(299639, new Object[0])).intValue();
    }

    /**
     * Forwards the code and parameters unchanged, so outside callers reach the same cases as the
     * getters.
     */
    public Object invokeMethod(int magic, Object... parameters) {
        return dispatch(magic, parameters);
    }
}
