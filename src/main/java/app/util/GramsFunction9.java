/*
 * Wraps a receiver as a one-argument function that passes a number to MassUnit.grams. Both invoke
 * and dispatch go through handle, which reduces the selector and either calls grams or hands the
 * reduced value to the superclass dispatch. The name and description given to the superclass
 * constructor come from two static loops that map code points one by one.
 */
package app.util;

final class GramsFunction9 extends ReflectiveFunctionReference implements Function1 {
   GramsFunction9(Object target) {
      super(1, target, MassUnit.class, buildName(), buildDescription(), 0);
   }

   // Decodes the name passed to the function reference.
   private static String buildName() {
      int seed = SecureRandomSource2.nextInt();
      // The expression (seed | k) & (~seed | ~k) is seed XOR the constant, truncated to a short.
      short key = (short)((seed | 0x5b4f) & (~seed | ~0x5b4f));
      // A string has at least as many chars as code points, so index never runs past this array.
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");

      int index;
      for(index = 0; iterator.hasNext(); ++index) {
         int codePoint = iterator.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int value = codec.lengthOf(codePoint);
         // Each code point is shifted by three times the key plus its position, so with key 2 the
         // value at index 1 gets 7 added.
         int shift = key + key + key + index;
         chars[index] = codec.encode(shift + value);
      }

      // Only the first index entries are used, one per code point read.
      return new String(chars, 0, index);
   }

   // Decodes the signature passed to the function reference.
   private static String buildDescription() {
      short offset = (short)(SeedSource.nextInt() ^ 0xffff92d1);
      short delta = (short)(SeedSource.nextInt() ^ 0xffffda15);
      int[] chars = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;

      while(iterator.hasNext()) {
         int codePoint = iterator.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int value = codec.lengthOf(codePoint);
         // Each value becomes value minus (offset plus position) plus delta, so value 100, offset
         // 5, index 2 and delta 10 give 103.
         chars[index] = codec.encode(value - (offset + index) + delta);
         ++index;
      }

      return new String(chars, 0, index);
   }

   private Object handle(int selector, Object... args) {
      // The reduced value, not the original selector, goes to the superclass when no case here
      // matches.
      int reduced = selector % (0xc90034ea ^ SeedCipherState.nextInt());
      switch(reduced) {
      case 2325:
         // Any Number is accepted and widened to double before grams is called on the receiver
         // cast to MassUnit.
         return ((MassUnit)this.receiver).grams(((Number)args[0]).doubleValue());
      default:
         return super.dispatch(reduced, args);
      }
   }

   @Override
   public Object invoke(Object value) {
      // The fixed selector is reduced in handle, so grams runs only if it reduces to that case.
      return this.handle(236009, value);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
