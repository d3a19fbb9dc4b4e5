/*
 * Parses wire-format bytes into a new immutable instance of the default instance's type.
 * readFields walks the tags, reading varints and little-endian fixed values through readVarint and
 * readFixed. It stores each field in an UnknownFieldSet, with each group in a nested set of its
 * own, and that set becomes the result's unknown fields. The byte-array overload wraps its range
 * in a ByteSource3 and follows the same path.
 */
package app.util;

import java.util.Arrays;

/**
 * Parses the encoded bytes of a message into a new instance of its type. The field table a message
 * builds its info from is hidden, so every field read is kept among the instance's unknown fields.
 */
public class MessageBase {
    MessageBase() {
    }

    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, ByteSource3 input,
            ExtensionLookup extensions) {
        T result = defaultInstance.newMutableInstance();
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        // endGroup 0 marks the top level: the input must run out cleanly there, and any end-group
        // tag fails because a tag with field number 0 is rejected before the switch.
        readFields(input, fields, 0);
        result.unknownFields = fields;
        // The unknown fields are attached before makeImmutable so that the frozen instance carries
        // them.
        result.makeImmutable();
        return result;
    }

    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, byte[] bytes, int offset,
            int length, ExtensionLookup extensions) {
        return parsePartialFrom(defaultInstance, ByteSource3.newInstance(bytes, offset, length, false), extensions);
    }

    // Reads tagged fields up to the end of the input, or up to the end tag of the group endGroup
    private static void readFields(ByteSource3 input, UnknownFieldSet fields, int endGroup) {
        while (input.position < input.limit) {
            int tag = (int) readVarint(input);
            // The low three bits are the wire type and the rest is the field number; for example,
            // tag 0x0A (10) gives field 1 with wire type 2, a length-delimited value.
            int fieldNumber = tag >>> 3;
            if (fieldNumber == 0) {
                throw new InvalidInputException("Protocol message contained an invalid tag (zero).");
            }
            switch (tag & 7) {
                case 0:
                    fields.storeField(tag, readVarint(input));
                    break;
                case 1:
                    fields.storeField(tag, readFixed(input, 8));
                    break;
                case 2: {
                    int length = (int) readVarint(input);
                    // The varint is cast to int, so a huge length can turn negative; both that and
                    // a length past the remaining bytes fail before any copy.
                    if (length < 0 || length > input.limit - input.position) {
                        throw new InvalidInputException("While parsing a protocol message, the input ended unexpectedly.");
                    }
                    byte[] bytes = Arrays.copyOfRange(input.buffer, input.position, input.position + length);
                    input.position += length;
                    fields.storeField(tag, new ArrayByteString(bytes));
                    break;
                }
                case 3: {
                    UnknownFieldSet group = UnknownFieldSet.newInstance();
                    // The group reads until its own end tag with the same field number, so nesting
                    // depth becomes recursion depth.
                    readFields(input, group, fieldNumber);
                    fields.storeField(tag, group);
                    break;
                }
                case 4:
                    if (fieldNumber != endGroup) {
                        throw new InvalidInputException("Protocol message end-group tag did not match expected tag.");
                    }
                    return;
                case 5:
                    // A fixed32 value is kept as an int holding the low 32 bits of what readFixed
                    // assembled.
                    fields.storeField(tag, (int) readFixed(input, 4));
                    break;
                default:
                    throw new InvalidInputException("Protocol message tag had invalid wire type.");
            }
        }
        // Running out of input inside a group, before its end tag, is an error.
        if (endGroup != 0) {
            throw new InvalidInputException("While parsing a protocol message, the input ended unexpectedly.");
        }
    }

    private static long readVarint(ByteSource3 input) {
        long result = 0;
        // Takes at most ten bytes, at shifts 0 through 63; each byte adds its low seven bits, and
        // a set high bit means more follow. For example, bytes 0x96 0x01 give 0x16 | (1 << 7) =
        // 150.
        for (int shift = 0; shift < 64; shift += 7) {
            if (input.position >= input.limit) {
                throw new InvalidInputException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = input.buffer[input.position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidInputException("CodedInputStream encountered a malformed varint.");
    }

    private static long readFixed(ByteSource3 input, int size) {
        if (input.limit - input.position < size) {
            throw new InvalidInputException("While parsing a protocol message, the input ended unexpectedly.");
        }
        long result = 0;
        for (int i = 0; i < size; i++) {
            // Little-endian: bytes 01 02 00 00 give 0x0201 = 513.
            result |= (long) (input.buffer[input.position++] & 0xFF) << (8 * i);
        }
        return result;
    }
}
