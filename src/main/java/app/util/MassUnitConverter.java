/*
 * A function reference bound to a MassUnit receiver: invoking it with a number widens it to double
 * and calls grams on the receiver. The superclass receives arity 1, the target, the MassUnit class
 * and two strings built by decodeName and decodeTail. Selectors that handle does not match go to
 * ReflectiveFunctionReference.dispatch.
 */
package app.util;

final class MassUnitConverter extends ReflectiveFunctionReference implements Function1 {
   MassUnitConverter(Object target) {
      super(
         1,
         target,
         MassUnit.class,
         decodeName(),
         decodeTail(SeedGenerator.seedValue()),
         0
      );
   }

   /**
    * Walks the source code points, lowers each unit by twice a key derived from
    * SeedGenerator.seedValue() plus its position, and builds a String from the results.
    */
   private static String decodeName() {
      short key = (short)(SeedGenerator.seedValue() ^ 0xFFFFFBCD);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int position = 0;

      while (iterator.hasNext()) {
         int codePoint = iterator.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int unit = codec.decodeUnit(codePoint);
         // Doubles the key by bitwise addition
         int doubled = key;
         int carry = key;
         while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
         }

         // (d & p) + (d | p) equals d + p, so with doubled 10 at position 3 the unit drops by 13.
         codePoints[position] = codec.encodeUnit(unit - ((doubled & position) + (doubled | position)));
         // (p & 1) + (p | 1) equals p + 1, a plain increment; position also counts the filled
         // entries passed to the String constructor.
         position = (position & 1) + (position | 1);
      }

      return new String(codePoints, 0, position);
   }

   private static String decodeTail(int seed) {
      return NameDecoder.decode("", (short)(~-27443 & seed | ~seed & ~0x6B32), (short)(SeedGenerator.seedValue() ^ 0xFFFF8344));
   }

   private Object handle(int selector, Object... args) {
      int modulus = 0xC90034EA ^ SeedCipherState.seedValue();
      int remainder = selector % modulus;
      switch(remainder) {
      case 2325:
         // Any Number is accepted; the receiver must be a MassUnit, or the cast throws
         // ClassCastException.
         double amount = ((Number)args[0]).doubleValue();
         return ((MassUnit)this.receiver).grams(amount);
      default:
         return super.dispatch(remainder, args);
      }
   }

   @Override
   public Object invoke(Object amount) {
      return this.handle(66057, amount);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
