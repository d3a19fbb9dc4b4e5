/*
 * Parses a fixed sequence of fields from a status reply byte array and keeps them as final values,
 * together with the original array. The constructor reads each field in turn from a ByteBuffer
 * returned by BufferReader, so the statement order in the constructor defines the message layout.
 * The version is rendered as four unsigned numbers joined by a separator, and the software number
 * as a prefix followed by the decimal value. toString builds a labelled summary of every field,
 * and invokeDispatch exposes the fields and helpers by reduced numeric id.
 */
package app.util;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class StatusMessage {

    public final byte m_responseCode;
    public final byte m_transmitterStatusCode;
    public final String m_transmitterVersion;
    public final String m_softwareNumber;
    public final int m_storageTimeDays;
    public final short m_apiVersion;
    public final int m_maxRuntimeDays;
    public final int m_maxStorageTimeDays;
    public final int m_crc;

    /**
     * The array passed to the constructor is stored as is and returned by getRawBytes. Any later
     * change to it is seen through this object, while the parsed fields keep the values read at
     * construction.
     */
    public final byte[] m_rawBytes;

    public StatusMessage(byte[] bytes) {
        // Reads proceed strictly in sequence from the buffer position. Moving or removing one read
        // shifts every later field onto the wrong bytes.
        ByteBuffer buffer = BufferReader.wrap(bytes, 19);
        m_responseCode = buffer.get();
        m_transmitterStatusCode = buffer.get();
        // The four version bytes are consumed here, between the status code and the software
        // number.
        m_transmitterVersion = formatVersion(getBytes(buffer, 4));
        m_softwareNumber = formatSoftwareNumber(BufferReader.readLong(buffer));
        m_storageTimeDays = BufferReader.readInt(buffer);
        m_apiVersion = BufferReader.readShort(buffer);
        m_maxRuntimeDays = BufferReader.readInt(buffer);
        m_maxStorageTimeDays = BufferReader.readInt(buffer);
        m_crc = BufferReader.readInt(buffer);
        BufferReader.skip(buffer);
        m_rawBytes = bytes;
    }

    private byte[] getBytes(ByteBuffer buffer, int size) {
        // ByteBuffer.get(byte[]) fills the whole array, so this throws BufferUnderflowException
        // when fewer than size bytes remain.
        byte[] bytes = new byte[size];
        buffer.get(bytes);
        return bytes;
    }

    private String formatVersion(byte[] bytes) {
        // The separator between the version parts is stored encoded.
        String separator = TextCipher.decode("", (short) ~(KeyPad.value() ^ 0x11c1),
                (short) ~(KeyPad.value() ^ 0x3e83));
        // Masking with 0xFF reads each byte as unsigned, from 0 to 255. For example, bytes 1, 2,
        // (byte) 0xC8 and 0 give "1", "2", "200" and "0" joined by the separator; without the
        // mask, 0xC8 would print as -56. The array needs at least four elements.
        return (bytes[0] & 0xFF) + separator
                + (bytes[1] & 0xFF) + separator
                + (bytes[2] & 0xFF) + separator
                + (bytes[3] & 0xFF);
    }

    private String formatSoftwareNumber(long number) {
        // The prefix is built by shifting each code point down by offset plus its position and up
        // by shift. The number is then appended in decimal, so 42 adds "42".
        short offset = (short) (KeyOffset.value() ^ 0xdb7);
        short shift = (short) (KeyOffset.value() ^ 0x1aa7);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (offset + length) + shift);
            length++;
        }
        return new String(codes, 0, length) + number;
    }

    public byte getResponseCode() {
        return m_responseCode;
    }

    public byte getTransmitterStatusCode() {
        return m_transmitterStatusCode;
    }

    public String getTransmitterVersion() {
        return m_transmitterVersion;
    }

    public String getSoftwareNumber() {
        return m_softwareNumber;
    }

    public int getStorageTimeDays() {
        return m_storageTimeDays;
    }

    public short getApiVersion() {
        return m_apiVersion;
    }

    public int getMaxRuntimeDays() {
        return m_maxRuntimeDays;
    }

    public int getMaxStorageTimeDays() {
        return m_maxStorageTimeDays;
    }

    public int getCrc() {
        return m_crc;
    }

    public byte[] getRawBytes() {
        return m_rawBytes;
    }

    @Override
    public String toString() {
        // The field labels are stored encoded and decoded here.
        short prefixKey = (short) (KeyBase.value() ^ 0xffffc604);
        short prefixShift = (short) (KeyBase.value() ^ 0xffff8357);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixCodes[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(codePoint) + prefixShift);
            prefixLength++;
        }
        // The first label starts the builder, and each later label is appended just before its
        // field value, so the output follows the field order of the message.
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength));
        builder.append(m_responseCode);
        builder.append(CryptoUtils.decodeString("", (short) ~(ClassHashes.slot() ^ 0x6443)));
        builder.append(m_transmitterStatusCode);
        builder.append(LabelCipher.decodeTwoKeys("", (short) (KeyMask.value() ^ 0x53e5),
                (short) (KeyMask.value() ^ 0xa41)));
        // The transmitter version, and below it the software number, are each followed by a single
        // quote character before the next label.
        builder.append(m_transmitterVersion).append('\'')
                .append(LabelCipher.decode("", (short) (SeedCipherState.value() ^ 0x6b56)));

        short softwareKey = (short) (KeySalt.value() ^ 0x1b9a);
        int[] softwareCodes = new int["".length()];
        CodePointReader softwareReader = new CodePointReader("");
        int softwareLength = 0;
        while (softwareReader.hasNext()) {
            int codePoint = softwareReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This label combines a rotating entry of KeyTable.KEYS, chosen by position modulo the
            // table length, with twice the key plus the position, so the table wraps around for
            // labels longer than it.
            short[] keys = KeyTable.KEYS;
            softwareCodes[softwareLength] = codec.encode(
                    (keys[softwareLength % keys.length] ^ (softwareKey + softwareKey + softwareLength))
                            + codec.decode(codePoint));
            softwareLength++;
        }
        builder.append(m_softwareNumber).append('\'').append(new String(softwareCodes, 0, softwareLength));
        builder.append(m_storageTimeDays);

        short apiKey = (short) (KeyShift.value() ^ 0xfffffb4b);
        int[] apiCodes = new int["".length()];
        CodePointReader apiReader = new CodePointReader("");
        int apiLength = 0;
        while (apiReader.hasNext()) {
            int codePoint = apiReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            apiCodes[apiLength] = codec.encode(codec.decode(codePoint) - (apiKey + apiLength));
            apiLength++;
        }
        builder.append(new String(apiCodes, 0, apiLength)).append(m_apiVersion);

        short runtimeKey = (short) ~(KeyPad.value() ^ 0x77f0);
        int[] runtimeCodes = new int["".length()];
        CodePointReader runtimeReader = new CodePointReader("");
        int runtimeLength = 0;
        while (runtimeReader.hasNext()) {
            int codePoint = runtimeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            runtimeCodes[runtimeLength] = codec.encode(
                    codec.decode(codePoint) - (runtimeKey + runtimeKey + runtimeKey + runtimeLength));
            runtimeLength++;
        }
        builder.append(new String(runtimeCodes, 0, runtimeLength)).append(m_maxRuntimeDays);
        builder.append(FieldCipher.decode("", (short) (SeedCipherState.value() ^ 0x4064),
                        (short) (SeedCipherState.value() ^ 0x6586)))
                .append(m_maxStorageTimeDays)
                .append(MessageCipher.decode("", (short) (KeySalt.value() ^ 0x3978)))
                .append(m_crc);

        short rawKey = (short) (SeedCipherState.value() ^ 0x7720);
        int[] rawCodes = new int["".length()];
        CodePointReader rawReader = new CodePointReader("");
        int rawLength = 0;
        while (rawReader.hasNext()) {
            int codePoint = rawReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            rawCodes[rawLength] = codec.encode(rawKey + rawKey + rawLength + codec.decode(codePoint));
            rawLength++;
        }
        // The raw bytes are printed with Arrays.toString, for example [1, -56], and the text ends
        // with a closing brace.
        return builder.append(new String(rawCodes, 0, rawLength))
                .append(Arrays.toString(m_rawBytes))
                .append('}')
                .toString();
    }

    public Object invokeDispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from SeedCipherState. Remainders 1 to 10 return
        // field values, 12 to 14 call the private helpers, 4422 returns toString, and every other
        // remainder, including 11, returns null.
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                return m_apiVersion;
            case 2:
                return m_crc;
            case 3:
                return m_maxRuntimeDays;
            case 4:
                return m_maxStorageTimeDays;
            case 5:
                return m_rawBytes;
            case 6:
                return m_responseCode;
            case 7:
                return m_softwareNumber;
            case 8:
                return m_storageTimeDays;
            case 9:
                return m_transmitterStatusCode;
            case 10:
                return m_transmitterVersion;
            case 12:
                // The argument must be a boxed Long, and the next case expects a byte array; other
                // types throw ClassCastException.
                return formatSoftwareNumber((Long) args[0]);
            case 13:
                return formatVersion((byte[]) args[0]);
            case 14:
                return getBytes((ByteBuffer) args[0], (Integer) args[1]);
            case 4422:
                return toString();
            default:
                return null;
        }
    }
}
