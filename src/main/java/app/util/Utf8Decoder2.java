/*
 * Decodes one UTF-8 sequence of two, three or four bytes into UTF-16 chars stored at a given index
 * of a caller's array, and tests single bytes for ASCII and continuation form. Every method sends
 * a call code to handleCall, whose cases check the bytes and throw IllegalArgumentException on a
 * malformed sequence. The array needs room at index for one char, or two for the four-byte form.
 */
package app.util;

public class Utf8Decoder2 {
   // Routes a call code to the matching UTF-8 decoding step.
   public static Object handleCall(int code, Object... args) {
      Boolean result = null;
      switch (code % (0xc90034ea ^ ConstantsHolder.value())) {
         case 1: {
            byte byte0 = (Byte) args[0];
            byte byte1 = (Byte) args[1];
            byte byte2 = (Byte) args[2];
            byte byte3 = (Byte) args[3];
            char[] achar = (char[]) args[4];
            int index = (Integer) args[5];
            // Only bytes 0x80..0xBF (signed -128..-65) count as continuation bytes, because
            // isNotContinuation is true above -65.
            if (!isNotContinuation(byte1)) {
               int highBits = byte0 << 28;
               int shifted = byte1 + 112;
               // The lead's low nibble lands in the top bits and is added to byte1+112, so >>30
               // gives 0 only for U+10000..U+10FFFF. F0 80 sums to -16, giving -1 (overlong). F4
               // 90 sums to 0x40000000, giving 1 (beyond U+10FFFF).
               if (shifted + highBits >> 30 == 0 && !isNotContinuation(byte2) && !isNotContinuation(byte3)) {
                  // Joins 3+6+6+6 payload bits. For U+1F600, 0x1F600>>>10 is 125, and adding 55232
                  // (0xD800 minus 0x40, absorbing the 0x10000 offset) gives 0xD83D. The low bits
                  // 0x200 plus 56320 give 0xDE00.
                  int codePoint = (byte0 & 7) << 18 | (byte1 & 0x3f) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f;
                  // Written as a surrogate pair: high surrogate, then low surrogate.
                  achar[index] = (char) ((codePoint >>> 10) + 55232);
                  achar[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
                  break;
               }
            }
            short base = (short) (ConstantsHolder.value() ^ 0x4de8);
            int key = ConstantsHolder.value();
            short offset = (short) (~25860 & key | ~key & 0x6504);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
               int codePoint = iterator.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               codePoints[length] = codec.encode(codec.decode(codePoint) - (base + length) + offset);
               length++;
            }
            String message = new String(codePoints, 0, length);
            throw new IllegalArgumentException(message);
         }
         case 2: {
            byte byte0 = (Byte) args[0];
            byte byte1 = (Byte) args[1];
            byte byte2 = (Byte) args[2];
            char[] achar = (char[]) args[3];
            int index = (Integer) args[4];
            // Rejects a non-continuation byte, and an E0 lead with a second byte below 0xA0, which
            // would be an overlong form under U+0800. It also rejects an ED lead with a second
            // byte from 0xA0 up, which would encode a surrogate.
            if (isNotContinuation(byte1) || byte0 == -32 && byte1 < -96
                  || byte0 == -19 && byte1 >= -96 || isNotContinuation(byte2)) {
               int key = IntSourceB.value();
               String message = BufferCodec.decodeLookupString("",
                     (short) (~-9465 & key | ~key & ~0x24f8), (short) (IntSourceB.value() ^ 0xffffbc1d));
               throw new IllegalArgumentException(message);
            }
            // E2 82 AC gives 0x2000 | 0x80 | 0x2C = U+20AC.
            achar[index] = (char) ((byte0 & 0xf) << 12 | (byte1 & 0x3f) << 6 | byte2 & 0x3f);
            break;
         }
         case 3: {
            byte byte0 = (Byte) args[0];
            byte byte1 = (Byte) args[1];
            char[] achar = (char[]) args[2];
            int index = (Integer) args[3];
            // Leads C0 and C1 (signed -64 and -63) would only encode values under 0x80, which need
            // just one byte.
            if (byte0 < -62) {
               int key = KeySeed.value();
               String message = TextDecoder.decode("", (short) (~-17332 & key | ~key & ~0x43b3));
               throw new IllegalArgumentException(message);
            }
            if (isNotContinuation(byte1)) {
               String message = PairKeyDecoder.decode("",
                     (short) (ConstantsHolder.value() ^ 0x10c0), (short) (ConstantsHolder.value() ^ 0x384e));
               throw new IllegalArgumentException(message);
            }
            // C3 A9 gives 0xC0 | 0x29 = U+00E9.
            achar[index] = (char) ((byte0 & 0x1f) << 6 | byte1 & 0x3f);
            break;
         }
         case 4:
            result = ((Byte) args[0]).byteValue() > -65;
            break;
         case 5:
            result = ((Byte) args[0]).byteValue() >= 0;
            break;
         default:
            return null;
      }
      return result;
   }

   public static void decode3Byte(byte byte0, byte byte1, byte byte2, char[] achar, int index) {
      handleCall(138088, byte0, byte1, byte2, achar, index);
   }

   public static boolean isAscii(byte byte0) {
      return (Boolean) handleCall(37182, byte0);
   }

   public static void decode2Byte(byte byte0, byte byte1, char[] achar, int index) {
      handleCall(270864, byte0, byte1, achar, index);
   }

   private static boolean isNotContinuation(byte byte0) {
      return (Boolean) handleCall(84980, byte0);
   }

   public static void decode4Byte(byte byte0, byte byte1, byte byte2, byte byte3, char[] achar, int index) {
      handleCall(84977, byte0, byte1, byte2, byte3, achar, index);
   }
}
