/*
 * A single shared callback whose getContext, resumeWith and toString each forward a numeric id to
 * one private switch, which picks a body by the id's remainder against a value mixed from
 * SeedCipherState.next(). Two bodies build a message from their seeds and throw
 * IllegalStateException, one of them after reading the first vararg. The third builds and returns
 * a String, and ids landing elsewhere return null. dispatchCall and dispatch expose the same
 * switch to callers that hold an id.
 */
package app.util;

public final class EmptyContinuation implements ResumableCallback<Object> {
   /**
    * The private constructor below stops other classes from creating one, so this value is shared
    * by every caller.
    */
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();

   private EmptyContinuation() {
   }

   @Override
   public CgmCommandItem getContext() {
      // A null from the default case passes through the cast as null, while a String from another
      // body would throw ClassCastException.
      return (CgmCommandItem) dispatchInstance(468686);
   }

   @Override
   public void resumeWith(Object result) {
      // The result travels as the first vararg, which is the slot the throwing body reads.
      dispatchInstance(221454, result);
   }

   @Override
   public String toString() {
      // The cast needs a String; a null from the default case is returned as null.
      return (String) dispatchInstance(126575);
   }

   // Selects the member body by its call id.
   private Object dispatchInstance(int method, Object... args) {
      // The divisor is 0xc90034ea XORed with SeedCipherState.next(), so the case an id reaches
      // depends on that value at the moment of the call.
      switch (method % (0xc90034ea ^ SeedCipherState.next())) {
         case 1318: {
            int seed = ConstantPoolF.next();
            // (seed | 0x2ff0) & (~seed | ~12272) equals seed XOR 0x2ff0, because 12272 is 0x2ff0;
            // the cast keeps the low 16 bits.
            short key = (short) ((seed | 0x2ff0) & (~seed | ~12272));
            short shift = (short) (ConstantPoolF.next() ^ 0x61e9);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
               int codePoint = iterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               // Each code point is moved by key plus its position minus shift, then turned back
               // into a char value by the codec chosen for that code point.
               decoded[index] = codec.encode(key + index + codec.offsetOf(codePoint) - shift);
               // (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) is a + b; for
               // index 2 that is 0 + 3 = 3.
               index = (index & 1) + (index | 1);
            }
            // Only the first index entries are filled, so the String takes exactly that many code
            // points.
            String message = new String(decoded, 0, index).toString();
            throw new IllegalStateException(message);
         }
         case 3703: {
            // The first vararg is read here, and the body then ends by throwing
            // IllegalStateException with a message built from the key.
            Object result = (Object) args[0];
            String message = KeyTable.decodeStringA("",
               (short) (CharTable.next() ^ 0x7f81)).toString();
            throw new IllegalStateException(message);
         }
         case 4422: {
            short key = (short) (CharTable.next() ^ 0x60eb);
            int seed = CharTable.next();
            // ~8660 & seed | ~seed & 0x21d4 is seed XOR 0x21d4, since 8660 is 0x21d4.
            short step = (short) (~8660 & seed | ~seed & 0x21d4);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
               int codePoint = iterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int offset = codec.offsetOf(codePoint);
               short[] keys = KeyTable.KEYS;
               // The mask cycles through KeyTable.KEYS, so the position equal to keys.length
               // reuses the first entry.
               short mask = keys[index % keys.length];
               int doubled = key;
               int carry = key;
               // The loop adds carry into doubled bit by bit until no carry is left, ending at key
               // + key; for key 3, sum 0 and carry 6, then sum 6 and carry 0.
               while (carry != 0) {
                  int sum = doubled ^ carry;
                  carry = (doubled & carry) << 1;
                  doubled = sum;
               }
               int product = index * step;
               // combined is 2 * key plus position * step, through the (a & b) + (a | b) identity.
               int combined = (doubled & product) + (doubled | product);
               // ~combined & mask | ~mask & combined is combined XOR mask.
               int mixed = ~combined & mask | ~mask & combined;
               decoded[index] = codec.encode((mixed & offset) + (mixed | offset));
               index = (index & 1) + (index | 1);
            }
            return new String(decoded, 0, index);
         }
         default:
            return null;
      }
   }

   @Override
   public Object dispatchCall(int serialNumber, Object... args) {
      return dispatch(serialNumber, args);
   }

   public Object dispatch(int serialNumber, Object... args) {
      return this.dispatchInstance(serialNumber, args);
   }
}
