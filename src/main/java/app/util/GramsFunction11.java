/*
 * Bound function reference over MassUnit that turns a number into the unit's grams value. The
 * constructor supplies arity 1, the receiver, the owner class and two strings from decodeFirst and
 * decodeSecond; invoke reaches dispatchImpl, and dispatchImpl hands unmatched ids to the
 * superclass.
 */
package app.util;

final class GramsFunction11 extends ReflectiveFunctionReference implements Function1 {
   GramsFunction11(Object target) {
      super(1, target, MassUnit.class, decodeFirst(), decodeSecond(), 0);
   }

   private static String decodeFirst() {
      int seed = SeedGenerator.nextSeed();
      // A single SeedGenerator.nextSeed() value is mixed with a constant into one key, which the
      // loop below uses three times.
      short key = (short)(~-2455 & seed | ~seed & ~0x996);
      int index = 0;
      int[] codes = new int[""
         .length()];

      for (CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); index++) {
         int codePoint = iterator.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int value = codec.codeValue(codePoint);
         int sum = key;
         int carry = key;

         // carry-propagating addition: sum = key + key
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         // The result is value + 3 * key + index; with key 2, index 1 and value 10 that is 17.
         codes[index] = codec.encode(sum + key + index + value);
      }

      return new String(codes, 0, index);
   }

   /**
    * Each code point becomes value - (offsetKey + index) + addKey, with every addition done by
    * carry loops and index advanced by the third loop.
    */
   private static String decodeSecond() {
      short offsetKey = (short)(SeedSource.seedValue() ^ 0xffffdc4c);
      short addKey = (short)(SeedSource.seedValue() ^ 0xffffb6db);
      int index = 0;
      int[] codes = new int[""
         .length()];

      for (CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); ) {
         int codePoint = iterator.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int value = codec.codeValue(codePoint);
         int offset = offsetKey;
         int carry = index;

         // carry-propagating addition: offset = offsetKey + index
         while (carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }

         int result = value - offset;
         carry = addKey;

         while (carry != 0) {
            int partial = result ^ carry;
            carry = (result & carry) << 1;
            result = partial;
         }

         codes[index] = codec.encode(result);
         // Adding 1 by carries: index 3 gives partial 2, carry 2; then 0, carry 4; then 4, carry
         // 0, so index becomes 4.
         carry = 1;

         while (carry != 0) {
            int partial = index ^ carry;
            carry = (index & carry) << 1;
            index = partial;
         }
      }

      return new String(codes, 0, index);
   }

   private Object dispatchImpl(int id, Object... args) {
      int index = id % (0xc90034ea ^ SeedCipherState.cipherKey());
      switch (index) {
         case 2325:
            // Any boxed Number is accepted and widened to double before the receiver's grams
            // method is called.
            double grams = ((Number)args[0]).doubleValue();
            return ((MassUnit)super.receiver).grams(grams);
         default:
            return super.callDispatch(index, args);
      }
   }

   @Override
   public Object invoke(Object value) {
      return this.dispatchImpl(310363, value);
   }

   @Override
   public Object callDispatch(int id, Object... args) {
      return this.dispatchImpl(id, args);
   }
}
