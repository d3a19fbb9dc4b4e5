/*
 * An abstract byte Iterator whose public methods each pass a fixed id to execute. Execute picks a
 * case by the id's remainder modulo a value derived from SeedCipherState. Subclasses supply
 * nextByte, and the byte cases return its result boxed. One case builds a message and throws
 * UnsupportedOperationException, and an unmatched remainder yields null.
 */
package app.util;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator, DispatchTarget {
   private Object execute(int i, Object... os) {
      Byte b;
      switch (i % (0xc90034ea ^ SeedCipherState.value())) {
         case 1:
            b = nextByte();
            break;
         case 2684:
            b = nextByte();
            break;
         case 3591: {
            // remove() is not supported
            int n = NumberSource.value();
            // s and s1 are masks computed from NumberSource values. For each character, s1 times
            // the position, XORed with s, forms that character's key.
            short s = (short) ((n | 0xffffcd14) & (~n | ~-13036));
            int n2 = NumberSource.value();
            short s1 = (short) (~-10635 & n2 | ~n2 & ~0x298a);
            int[] chars = new int[""
                    .length()];
            CodePointIterator codePoints = new CodePointIterator("");
            int count = 0;
            while (codePoints.hasNext()) {
               int i4 = codePoints.nextCodePoint();
               CharCodec charCodec = CharCodec.of(i4);
               int i5 = charCodec.index(i4);
               int i6 = count * s1;
               int i7 = (i6 | s) & (~i6 | ~s);
               // (i7 & i5) + (i7 | i5) equals i7 + i5, so each code point's index is offset by the
               // position key before it is re-encoded.
               chars[count] = charCodec.encode((i7 & i5) + (i7 | i5));
               int i8 = 1;
               // Adds 1 to count by carry propagation. From 3: 3^1=2 with carry 2, then 2^2=0 with
               // carry 4, then 0^4=4 with carry 0.
               while (i8 != 0) {
                  int i9 = count ^ i8;
                  i8 = (count & i8) << 1;
                  count = i9;
               }
            }
            String message = new String(chars, 0, count);
            throw new UnsupportedOperationException(message);
         }
         default:
            return null;
      }
      return b;
   }

   public final Byte nextBoxedByte() {
      return (Byte) execute(270862);
   }

   @Override
   public Object next() {
      return execute(369143);
   }

   public abstract byte nextByte();

   @Override
   public void remove() {
      execute(327562);
   }

   public Object dispatchById(int i, Object... os) {
      return execute(i, os);
   }
}
