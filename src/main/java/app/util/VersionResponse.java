/*
 * Parses a version response byte array into typed fields and renders them as text. The constructor
 * reads the fields from a ByteBuffer in a fixed sequence, and that sequence defines the layout.
 * Groups of version bytes become strings by joining their unsigned values with a separator. Every
 * getter, both formatting helpers and toString route through handle, which switches on msgId
 * modulo a runtime value. A msgId whose remainder matches no case yields null.
 */
package app.util;

import android.support.v4.media.a;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VersionResponse {
    public final int m_crc;
    public String m_cgmProcessorFirmwareVersion;
    public String m_bleRadioFirmwareVersion;
    public String m_bleSoftDeviceVersion;
    public short m_hardwareVersion;
    public int m_nordicAsicHwId;
    public final byte m_responseCode;
    public final byte m_transmitterStatusCode;
    /**
     * Holds the caller's array itself, not a copy, so later changes to that array show up in
     * getRawBytes and toString.
     */
    public final byte[] m_rawBytes;

    /**
     * The constructor passes the two 4-byte groups here.
     */
    private String formatVersion(byte[] versionBytes) {
        return (String) this.handle(488624, new Object[]{versionBytes});
    }

    /**
     * The constructor passes the single 3-byte group here.
     */
    private String formatSoftDeviceVersion(byte[] versionBytes) {
        return (String) this.handle(100920, new Object[]{versionBytes});
    }

    /**
     * len is boxed into an Integer for the varargs call, and the reading branch unboxes it with an
     * (int) cast.
     */
    private byte[] getBytes(ByteBuffer byteBuffer, int len) {
        return (byte[]) this.handle(446137, byteBuffer, len);
    }

    // Calls are routed by the remainder of msgId modulo a value computed at runtime.
    private Object handle(int msgId, Object... args) {
        switch (msgId % (0xc90034ea ^ SeedCipherState.value())) {
            // Cases 1 to 9 return a field as is, boxing primitives so the typed getters can unbox
            // them.
            case 1:
                return this.m_bleRadioFirmwareVersion;
            case 2:
                return this.m_bleSoftDeviceVersion;
            case 3:
                return this.m_cgmProcessorFirmwareVersion;
            case 4:
                return this.m_crc;
            case 5:
                return this.m_hardwareVersion;
            case 6:
                return this.m_nordicAsicHwId;
            case 7:
                return this.m_rawBytes;
            case 8:
                return this.m_responseCode;
            case 9:
                return this.m_transmitterStatusCode;
            case 11: {
                byte[] byteArray0 = (byte[]) args[0];
                // Masking with 0xff reads each byte as unsigned, so 0xFE prints as 254 instead of
                // -2. This branch uses only indices 0 to 2 and throws
                // ArrayIndexOutOfBoundsException on a shorter array.
                StringBuilder stringBuilder = new StringBuilder().append(byteArray0[0] & 0xff);
                short key = (short) (ClassHashes.value() ^ 0xfffffe7b);
                // Decodes the obfuscated separator
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Each code point is shifted back by key plus its position: the first by key,
                    // the second by key + 1, and so on.
                    codePoints[count] = shifter.fromIndex(shifter.toIndex(codePoint) - (key + count));
                    count++;
                }
                String separator = new String(codePoints, 0, count);
                // The same separator goes between each pair of values, giving three values and two
                // separators.
                return stringBuilder.append(separator).append(byteArray0[1] & 0xff).append(separator)
                        .append(byteArray0[2] & 0xff).toString();
            }
            case 12: {
                byte[] byteArray0 = (byte[]) args[0];
                // Like case 11, but over four bytes at indices 0 to 3, with three separators; an
                // array shorter than four throws ArrayIndexOutOfBoundsException.
                StringBuilder stringBuilder = new StringBuilder().append(byteArray0[0] & 0xff);
                short key = (short) (SeedSource.value() ^ 0xfffffb9e);
                // Decodes the obfuscated separator
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Here the backward shift per position is three times key plus the position.
                    codePoints[count] = shifter.fromIndex(shifter.toIndex(codePoint) - (key + key + key + count));
                    count++;
                }
                String separator = new String(codePoints, 0, count);
                return stringBuilder.append(separator).append(byteArray0[1] & 0xff).append(separator)
                        .append(byteArray0[2] & 0xff).append(separator).append(byteArray0[3] & 0xff).toString();
            }
            case 13: {
                ByteBuffer byteBuffer0 = (ByteBuffer) args[0];
                int int0 = (int) args[1];
                // Reads len bytes from the buffer's current position and advances it, so
                // successive calls consume consecutive groups. Fewer than len remaining bytes
                // raises BufferUnderflowException, and a negative len raises
                // NegativeArraySizeException.
                byte[] byteArray0 = new byte[int0];
                byteBuffer0.get(byteArray0);
                return byteArray0;
            }
            case 4422: {
                // Builds the toString text by alternating transformed text pieces with fields in
                // this order: response code, status code, processor version, radio version,
                // hardware version, soft device version, ASIC id and CRC, then the raw bytes and a
                // closing brace.
                short key0 = (short) (SecureRandomSource3.value() ^ 0x24fe);
                short step0 = (short) (SecureRandomSource3.value() ^ 0x6b32);
                int[] codePoints0 = new int["".length()];
                CodePointIterator iterator0 = new CodePointIterator("");
                int count0 = 0;
                while (iterator0.hasNext()) {
                    int codePoint = iterator0.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Unlike the other loops, this one adds an offset of key0 XOR (position times
                    // step0) instead of subtracting one.
                    codePoints0[count0] = shifter.fromIndex((key0 ^ count0 * step0) + shifter.toIndex(codePoint));
                    count0++;
                }
                StringBuilder stringBuilder = a.w(new String(codePoints0, 0, count0));
                stringBuilder.append(this.m_responseCode);
                stringBuilder.append(CryptoUtils.transformString("", (short) (SecureRandomSource2.value() ^ 0x2566)));
                stringBuilder.append(this.m_transmitterStatusCode);
                stringBuilder.append(NameDecoder.decode("", (short) (SeedCipherState.value() ^ 0x5d97)));

                short key1 = (short) (ConstantSourceF.value() ^ 0x2611);
                short key2 = (short) (ConstantSourceF.value() ^ 0x72ea);
                int[] codePoints1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int count1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    codePoints1[count1] = shifter.fromIndex(key1 + count1 + shifter.toIndex(codePoint) - key2);
                    count1++;
                }
                // a.B receives the builder, a version string, a quote character and the next text
                // piece; all three version strings are appended through it.
                a.B(stringBuilder, this.m_cgmProcessorFirmwareVersion, '\'', new String(codePoints1, 0, count1));

                short key3 = (short) (SeedGenerator.value() ^ 0xffffebfa);
                int[] codePoints2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int count2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    codePoints2[count2] = shifter.fromIndex(shifter.toIndex(codePoint) - (key3 + key3 + count2));
                    count2++;
                }
                a.B(stringBuilder, this.m_bleRadioFirmwareVersion, '\'', new String(codePoints2, 0, count2));

                stringBuilder.append(this.m_hardwareVersion);
                short sh0 = (short) (ClassHashes.value() ^ 0xffff8ae6);
                short sh1 = (short) (ClassHashes.value() ^ 0xffff81cf);
                stringBuilder.append(NameDecoder.decodeKeyed("", sh0, sh1));
                a.B(stringBuilder, this.m_bleSoftDeviceVersion, '\'',
                        KeyDecryptor.decodeStringA("", (short) (SecureRandomSource3.value() ^ 0x67d4)));
                stringBuilder.append(this.m_nordicAsicHwId);
                short sh2 = (short) (SecureRandomSource2.value() ^ 0x4f2a);
                short sh3 = (short) (SecureRandomSource2.value() ^ 0x407d);
                // Arrays.toString renders the raw bytes as signed decimals in brackets, for
                // example [1, -2].
                return stringBuilder.append(KeyDecryptor3.decodeStringC("", sh2, sh3)).append(this.m_crc)
                        .append(NameDecoder.decodeTail("", (short) (SeedCipherState.value() ^ 0x2bed)))
                        .append(Arrays.toString(this.m_rawBytes)).append('}').toString();
            }
            default:
        }
        // Reached for any remainder without a case, so callers that cast the result must expect
        // null.
        return null;
    }

    public Object dispatch(int msgId, Object... args) {
        return this.handle(msgId, args);
    }

    public short getHardwareVersion() {
        // This is an unboxing cast. If the remainder selects no case, handle returns null and the
        // cast throws NullPointerException; the other primitive getters behave the same way.
        return (short) this.handle(132780);
    }

    public int getNordicAsicHwId() {
        return (int) this.handle(42494);
    }

    public byte getTransmitterStatusCode() {
        return (byte) this.handle(408956);
    }

    public byte getResponseCode() {
        return (byte) this.handle(371778);
    }

    public int getCrc() {
        return (int) this.handle(308042);
    }

    public String getBleSoftDeviceVersion() {
        return (String) this.handle(217753);
    }

    public String getBleRadioFirmwareVersion() {
        return (String) this.handle(148709);
    }

    public String getCgmProcessorFirmwareVersion() {
        return (String) this.handle(345218);
    }

    public byte[] getRawBytes() {
        // Returns the stored array itself, so a caller that modifies it changes what toString
        // later prints.
        return (byte[]) this.handle(382399);
    }

    @Override
    public String toString() {
        return (String) this.handle(519589);
    }

    public VersionResponse(byte[] response) {
        ByteBuffer wrap = BufferReader.wrap(response, 18);
        // Fields are read in wire order, and each read advances the buffer, so moving or removing
        // one read shifts every field after it.
        this.m_responseCode = wrap.get();
        this.m_transmitterStatusCode = wrap.get();
        // The two 4-byte groups are consecutive: bytes 2 to 5, then 6 to 9, counted from where the
        // buffer starts.
        this.m_cgmProcessorFirmwareVersion = this.formatVersion(this.getBytes(wrap, 4));
        this.m_bleRadioFirmwareVersion = this.formatVersion(this.getBytes(wrap, 4));
        this.m_hardwareVersion = BufferReader.readShort(wrap);
        this.m_bleSoftDeviceVersion = this.formatSoftDeviceVersion(this.getBytes(wrap, 3));
        this.m_nordicAsicHwId = BufferReader.readInt(wrap);
        this.m_crc = BufferReader.readInt(wrap);
        BufferReader.skip(wrap);
        // Keeps the entire response array as given, not just the bytes parsed above.
        this.m_rawBytes = response;
    }
}
