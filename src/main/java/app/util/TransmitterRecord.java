/*
 * Parses one fixed-layout response record from raw bytes and exposes its fields. The constructor
 * reads a response code byte, a status byte, a short session length in days and an int of feature
 * flags, skips 12 bytes, then reads an int CRC and keeps the original array. Getters and toString
 * route through dispatch, which maps a reduced id to a stored field or builds a summary. The
 * summary appends each field after a label produced at run time and ends with the raw bytes and a
 * closing brace.
 */
package app.util;

import android.support.v4.media.a;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Class representing a transmitter record.
 */
public class TransmitterRecord {
    /**
     * Bit masks for m_featureFlags; a feature is present when (getFeatureFlags() & mask) != 0.
     */
    public static final int FLAG_DATA_STREAMING = 1;
    public static final int FLAG_PREDICTIVE_EGV = 2;
    public static final int FLAG_EGV_BACKFILL = 4;
    
    public final byte m_responseCode;
    public final byte m_transmitterStatusCode;
    public final short m_sessionTimeDays;
    public final int m_featureFlags;
    public final int m_crc;
    public final byte[] m_rawBytes;

    public TransmitterRecord(byte[] rawBytes) {
        ByteBuffer buffer = BufferReader.wrap(rawBytes, 19);

        // Reads must stay in layout order: 1, 1, 2 and 4 bytes, then 12 skipped, so the CRC starts
        // 20 bytes after where reading begins.
        m_responseCode = buffer.get();
        m_transmitterStatusCode = buffer.get();
        m_sessionTimeDays = BufferReader.readShort(buffer);
        m_featureFlags = BufferReader.readInt(buffer);
        // These 12 bytes must be consumed before the CRC read, or the CRC would come from the
        // wrong offset.
        getBytes(buffer, 12);
        m_crc = BufferReader.readInt(buffer);
        // The array is stored as given, so later changes by the caller show through getRawBytes.
        m_rawBytes = rawBytes;
    }

    // Skips the given number of bytes in the buffer.
    private void getBytes(ByteBuffer buffer, int count) {
        dispatch(5318, buffer, count);
    }

    // Routes a member id to its implementation.
    private Object dispatch(int id, Object... parameters) {
        Object result = null;
        // Cases 1 to 5 return stored fields boxed, case 7 consumes bytes, and case 4422 builds the
        // summary text.
        switch (id % (0xc90034ea ^ DispatchSeed.next())) {
            case 1:
                result = m_featureFlags;
                break;
            case 2:
                result = m_rawBytes;
                break;
            case 3:
                result = m_responseCode;
                break;
            case 4:
                result = m_sessionTimeDays;
                break;
            case 5:
                result = m_transmitterStatusCode;
                break;
            // Reading into a fresh array of the given length advances the position by that many
            // bytes. It throws BufferUnderflowException if fewer remain.
            case 7:
            {
                ((ByteBuffer) parameters[0]).get(new byte[((Integer) parameters[1]).intValue()]);
                break;
            }
            case 4422:
            {
                int responseKey = SeedSource.next();
                StringBuilder builder = a.w(StringDecoderB.decodeText("",
                        (short) (~-23082 & responseKey | ~responseKey & ~0x5a29))).append(m_responseCode);
                int sessionKey = IntSourceB.next();
                int sessionShift = IntSourceB.next();
                builder.append(LabelDecoder.decode("",
                        (short) (~-23783 & sessionKey | ~sessionKey & ~0x5ce6),
                        (short) ((sessionShift | 0xffffc1a9) & (~sessionShift | ~-15959))))
                        .append(m_sessionTimeDays);
                short flagsBase = (short) (SeedSource.next() ^ 0xffffe589);
                int flagsKey = SeedSource.next();
                short flagsShift = (short) (~-27462 & flagsKey | ~flagsKey & ~0x6b45);
                int[] flagsLabel = new int["".length()];
                CodePointIterator flagsIterator = new CodePointIterator("");
                int flagsLength = 0;
                while (flagsIterator.hasNext()) {
                    int codePoint = flagsIterator.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    // (flagsBase & n) + (flagsBase | n) equals flagsBase + n. For example, base 5
                    // at n = 3 gives 1 + 7 = 8, so the key grows by one per position.
                    flagsLabel[flagsLength] = decoder.toChar(decoder.offset(codePoint)
                            - ((flagsBase & flagsLength) + (flagsBase | flagsLength)) - flagsShift);
                    // (n & 1) + (n | 1) equals n + 1. For example, n = 2 gives 0 + 3 = 3.
                    flagsLength = (flagsLength & 1) + (flagsLength | 1);
                }
                builder.append(new String(flagsLabel, 0, flagsLength)).append(m_featureFlags);
                short crcKey = (short) (KeySource.next() ^ 0xffff87fc);
                int crcShift = KeySource.next();
                builder.append(TextDecoder.decode("", crcKey,
                        (short) ((crcShift | 0xffffa6b4) & (~crcShift | ~-22860)))).append(m_crc);
                short bytesKey = (short) (DispatchSeed.next() ^ 0x6ff);
                int[] bytesLabel = new int["".length()];
                CodePointIterator bytesIterator = new CodePointIterator("");
                int bytesLength = 0;
                while (bytesIterator.hasNext()) {
                    int codePoint = bytesIterator.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    // This equals bytesKey ^ bytesLength. For example, key 6 at length 3 gives 7 &
                    // ~2 = 5.
                    int sum = (bytesKey | bytesLength) & (~bytesKey | ~bytesLength);
                    // Adds the offset bit by bit.
                    while (offset != 0) {
                        // partial is the carry-free sum and offset becomes the carries. For
                        // example, sum 5 and offset 3 pass through 6/2, 4/4 and 0/8 to end at 8
                        // with offset 0.
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    bytesLabel[bytesLength] = decoder.toChar(sum);
                    bytesLength++;
                }
                // Arrays.toString prints the bytes as signed values, so 0xFF appears as -1.
                result = builder.append(new String(bytesLabel, 0, bytesLength)).append(Arrays.toString(m_rawBytes))
                        .append('}').toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public byte[] getRawBytes() {
        return (byte[]) dispatch(318662);
    }

    public byte getResponseCode() {
        // Unboxing works because dispatch returns the byte field boxed as a Byte; the Short and
        // Integer getters below rely on the same boxing.
        return (Byte) dispatch(238998);
    }

    public byte getTransmitterStatusCode() {
        return (Byte) dispatch(323976);
    }

    public short getSessionTimeDays() {
        return (Short) dispatch(95602);
    }

    public int getFeatureFlags() {
        return (Integer) dispatch(31867);
    }

    @Override
    public String toString() {
        return (String) dispatch(461168);
    }

    public Object call(int id, Object... parameters) {
        return dispatch(id, parameters);
    }
}
