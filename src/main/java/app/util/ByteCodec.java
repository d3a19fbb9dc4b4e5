/*
 * Most methods here return their text unchanged and ignore their keys. Two methods do real work.
 * readFrame(RandomAccessFile, int) finds the zip end record, reads the central directory offset
 * from it, finds the signing block before that directory, and walks the block's length-prefixed
 * pairs. toIntWords pads a message for SHA-256.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ByteCodec {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeA(String text, int... keys) {
        return text;
    }

    public static String decodeByteString(String text, int... keys) {
        return text;
    }

    public static String decodeBytes(String text, int... keys) {
        return text;
    }

    public static String decodeKey(String text, int... keys) {
        return text;
    }

    public static String decodeServiceName(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeTag(String text, int... keys) {
        return text;
    }

    public static String decodeValue(String text, int... keys) {
        return text;
    }

    public static String decodeWide(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }

    public static String encode(String text, int... keys) {
        return text;
    }

    public static String expand(String text, int... keys) {
        return text;
    }

    public static String lookupString(String text, int... keys) {
        return text;
    }

    public static String readFrame(String text, int... keys) {
        return text;
    }

    // The APK signing block's ID-value pair with the given ID, read from the block that stands
    // before the zip central directory (its offsets and the zip end record come along).
    public static DecodedFrame readFrame(java.io.RandomAccessFile apk, int blockId) throws java.io.IOException, StoreException {
        android.util.Pair end = ApkSignatureUtils2.readEndRecord(apk, 0xffff);
        if (end == null) {
            throw new StoreException("Not a zip archive");
        }
        java.nio.ByteBuffer eocd = (java.nio.ByteBuffer) end.first;
        long eocdOffset = (Long) end.second;
        long centralDirOffset = BinaryUtils.readChecked(eocd, eocdOffset);
        android.util.Pair block;
        try {
            block = ApkSignatureUtils.findSigningBlock(apk, centralDirOffset);
        } catch (SignatureNotFoundException e) {
            throw new StoreException(e.getMessage());
        }
        java.nio.ByteBuffer signingBlock = (java.nio.ByteBuffer) block.first;
        // the pairs stand between the leading size and the trailing size and magic
        java.nio.ByteBuffer pairs = ApkSignatureUtils2.sliceChecked(signingBlock, 8, signingBlock.capacity() - 24);
        while (pairs.remaining() >= 8) {
            // Each pair starts with a 64-bit length that covers its 4-byte ID and its value, so a
            // length under 4, or one longer than what remains, fails instead of misplacing the
            // next pair.
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new StoreException("Bad APK signing block pair length: " + length);
            }
            // next is the end of the pair, counted from where its ID starts, and is taken before
            // the ID is read.
            int next = pairs.position() + (int) length;
            if (pairs.getInt() == blockId) {
                return new DecodedFrame(new FrameHeader(), ApkSignatureUtils2.sliceChecked(pairs, pairs.position(), next),
                        (Long) block.second, centralDirOffset, eocdOffset, eocd);
            }
            // Skips the value of a pair whose ID differs; the loop ends when fewer than 8 bytes
            // are left for another length.
            pairs.position(next);
        }
        throw new StoreException("No block with ID " + blockId + " in the APK signing block");
    }

    public static String transform(String text, int... keys) {
        return text;
    }

    // The message padded as SHA-256 pads it (a 1 bit, zeros, the bit length) as big-endian words.
    public static int[] toIntWords(byte[] message) {
        // Each 64-byte block must hold the message, the 0x80 byte and the 8-byte length: a 55-byte
        // message gives (55+8)/64+1 = 1 block, and a 56-byte one gives 2.
        int blocks = (message.length + 8) / 64 + 1;
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(blocks * 64);
        buffer.put(message);
        buffer.put((byte) 0x80);
        // The bit length fills the last 8 bytes, big-endian as ByteBuffer is by default; the bytes
        // between 0x80 and the length stay zero from allocate.
        buffer.putLong(blocks * 64 - 8, (long) message.length * 8);
        // Resets the position to 0 so that asIntBuffer covers the whole buffer, sixteen words per
        // block.
        buffer.rewind();
        int[] words = new int[blocks * 16];
        buffer.asIntBuffer().get(words);
        return words;
    }
}
