/*
 * Checks, decodes and encodes UTF-8 over byte arrays and ByteBuffers. partialBytes first finishes
 * any character left open by an earlier call's state, then skips ASCII and hands the rest to
 * partialNonAscii, which either reaches the end, reports a malformed sequence, or returns a state
 * for an unfinished tail built through Utf8Utils. The ByteBuffer readers use the backing array
 * when there is one and otherwise copy the range with absolute gets. Encoding always writes into a
 * byte array first, and the buffer form then puts the bytes written.
 */
package app.util;

import java.nio.ByteBuffer;

/**
 * Checks, decodes and encodes UTF-8 for the message code. A check may stop inside a character: it
 * then returns a state holding the bytes seen so far (0 when complete, -1 when malformed), and a
 * later check goes on from that state.
 */
public abstract class Utf8Strategy {
    static final int COMPLETE = 0;
    static final int MALFORMED = -1;

    public int partialBytes(int state, byte[] bytes, int index, int limit) {
        // A non-zero state resumes the open character, with its lead byte in the low eight bits;
        // with no new bytes the state comes back unchanged.
        if (state != COMPLETE) {
            if (index >= limit) {
                return state;
            }
            int byte1 = (byte) state;
            // All comparisons are on signed bytes: leads 0x80 to 0xDF fall below (byte) 0xE0, and
            // a trailing byte passes only when not above (byte) 0xBF, that is 0x80 to 0xBF.
            if (byte1 < (byte) 0xE0) {
                // two bytes: the first one was seen
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return MALFORMED;
                }
            } else if (byte1 < (byte) 0xF0) {
                // three bytes: one or two were seen
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.partialState(byte1, byte2);
                    }
                }
                // E0 needs a second byte of at least 0xA0, since lower ones are overlong; ED needs
                // one below 0xA0, since higher ones encode surrogates.
                if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
                    return MALFORMED;
                }
            } else {
                // four bytes: one to three were seen
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.partialState(byte1, byte2);
                    }
                } else {
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.combineThree(byte1, byte2, byte3);
                    }
                }
                // The shift test rejects F0 followed by a byte below 0x90, and F4 followed by one
                // from 0x90 on, which is past U+10FFFF. For F4 (-12) and 0x90 (-112): (-12 << 28)
                // + 0 = 0x40000000, shifted by 30 gives 1, so it is rejected; F4 then 0x8F gives
                // 0x3FFFFFFF, which shifts to 0.
                if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || byte3 > (byte) 0xBF || bytes[index++] > (byte) 0xBF) {
                    return MALFORMED;
                }
            }
        }
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        return index >= limit ? COMPLETE : partialNonAscii(bytes, index, limit);
    }

    private static int partialNonAscii(byte[] bytes, int index, int limit) {
        while (true) {
            int byte1;
            do {
                if (index >= limit) {
                    return COMPLETE;
                }
            } while ((byte1 = bytes[index++]) >= 0);
            if (byte1 < (byte) 0xE0) {
                if (index >= limit) {
                    // The state is the lead itself, from -128 to -33, so it never equals COMPLETE
                    // or MALFORMED; a bad lead is caught when a later call resumes.
                    return byte1;
                }
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return MALFORMED;
                }
            } else if (byte1 < (byte) 0xF0) {
                // index is already past the lead, so with limit 10 and the lead at 8, index 9
                // means the two trailing bytes are not all present and the tail goes to
                // Utf8Utils.decodeRange.
                if (index >= limit - 1) {
                    return Utf8Utils.decodeRange(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
                    return MALFORMED;
                }
            } else {
                if (index >= limit - 2) {
                    return Utf8Utils.decodeRange(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF || bytes[index++] > (byte) 0xBF) {
                    return MALFORMED;
                }
            }
        }
    }

    /**
     * index and limit are absolute buffer positions: they are shifted by arrayOffset, or the range
     * is copied, so index 4 and limit 10 are checked over 0 to 6 of a six-byte copy.
     */
    public int partialStateBuffer(int state, ByteBuffer buffer, int index, int limit) {
        if (buffer.hasArray()) {
            int offset = buffer.arrayOffset();
            return partialBytes(state, buffer.array(), offset + index, offset + limit);
        }
        return partialBytes(state, copy(buffer, index, limit - index), 0, limit - index);
    }

    public String decode(byte[] bytes, int index, int size) {
        // The OR is negative if any operand is: length 10, index 4 and size 7 give 10 - 4 - 7 = -1
        // and throw.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    "buffer length=" + bytes.length + ", index=" + index + ", size=" + size);
        }
        int offset = index;
        int limit = offset + size;
        char[] chars = new char[size];
        int count = 0;
        while (offset < limit) {
            byte byte1 = bytes[offset++];
            if (Utf8Decoder.isAscii(byte1)) {
                chars[count++] = (char) byte1;
            } else if (Utf8Decoder.isTwoByteLead(byte1)) {
                if (offset >= limit) {
                    throw Utf8DecodeException.invalidUtf8();
                }
                Utf8Decoder.decode2Bytes(byte1, bytes[offset++], chars, count++);
            } else if (Utf8Decoder.isThreeByteLead(byte1)) {
                if (offset >= limit - 1) {
                    throw Utf8DecodeException.invalidUtf8();
                }
                Utf8Decoder.decode3Bytes(byte1, bytes[offset++], bytes[offset++], chars, count++);
            } else {
                if (offset >= limit - 2) {
                    throw Utf8DecodeException.invalidUtf8();
                }
                Utf8Decoder.decode4Bytes(byte1, bytes[offset++], bytes[offset++], bytes[offset++], chars, count);
                // Four bytes give a code point above U+FFFF, stored as two chars, so size chars
                // always suffice.
                count += 2;
            }
        }
        return new String(chars, 0, count);
    }

    public String decodeDirect(ByteBuffer buffer, int index, int size) {
        return decode(copy(buffer, index, size), 0, size);
    }

    public String decodeDefault(ByteBuffer buffer, int index, int size) {
        return decode(copy(buffer, index, size), 0, size);
    }

    // Writes the text from offset on; returns the position after the last byte written.
    public int encodeToBytes(CharSequence text, byte[] out, int offset, int length) {
        int utf16Length = text.length();
        int j = offset;
        int limit = offset + length;
        // Each branch needs room for all its bytes, so a char that lacks room reaches the last
        // branch. For 'é' (0xE9), the second branch writes 0xC0 | 3 = 0xC3, then 0x80 | 0x29 =
        // 0xA9.
        for (int i = 0; i < utf16Length; i++) {
            char c = text.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) {
                out[j++] = (byte) (0xC0 | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (!Character.isSurrogate(c) && j <= limit - 3) {
                out[j++] = (byte) (0xE0 | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                char low;
                // A surrogate that does not start a valid pair throws; after a pair, i stays on
                // the low half, so the loop skips it.
                if (i + 1 == utf16Length || !Character.isSurrogatePair(c, low = text.charAt(++i))) {
                    throw new FormattedArgumentException(i - 1, utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                out[j++] = (byte) (0xF0 | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                if (Character.isSurrogate(c) && (i + 1 == utf16Length || !Character.isSurrogatePair(c, text.charAt(i + 1)))) {
                    throw new FormattedArgumentException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }

    public void encodeDirect(CharSequence text, ByteBuffer out) {
        encodeDefault(text, out);
    }

    public void encodeDefault(CharSequence text, ByteBuffer out) {
        // If the text does not fit in remaining(), the throw comes before put, leaving out
        // unchanged.
        byte[] bytes = new byte[out.remaining()];
        int end = encodeToBytes(text, bytes, 0, bytes.length);
        out.put(bytes, 0, end);
    }

    private static byte[] copy(ByteBuffer buffer, int index, int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = buffer.get(index + i);
        }
        return bytes;
    }
}
