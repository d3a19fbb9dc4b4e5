/*
 * Adapts Manometer's millimetersOfMercury conversion to a one-argument Function1. invoke forwards
 * its argument through a key-based dispatcher, which converts the argument to double and calls the
 * method on the stored receiver. Keys that have no local case go to the superclass dispatcher.
 */
package app.util;

final class PressureAdapter extends ReflectiveFunctionReference implements Function1 {
   PressureAdapter(Object target) {
      // The name and signature come from static helpers because instance members cannot be used in
      // the arguments of a super constructor call.
      super(1, target, Manometer.class, decodeName(), decodeSignature(), 0);
   }

   // Decode the strings handed to the super constructor
   private static String decodeName() {
      int seed = SecureRandomSource2.nextInt();
      short key = (short) ((seed | 0x5538) & (~seed | ~21816));
      int seed1 = SecureRandomSource2.nextInt();
      short step = (short) ((seed1 | 0xfac) & (~seed1 | ~4012));
      int[] chars = new int["".length()];
      CodePointIterator codePoints = new CodePointIterator("");
      int index = 0;
      while (codePoints.hasNext()) {
         int codePoint = codePoints.nextCodePoint();
         CharCodec codec = CharCodec.of(codePoint);
         chars[index] = codec.toChar(codec.codeOf(codePoint) - (index * step ^ key));
         index++;
      }
      return new String(chars, 0, index);
   }

   private static String decodeSignature() {
      int seed2 = SeedSource.nextValue();
      // ~-12481 is 12480, which is 0x30c0, so key1 keeps the bits where seed2 and 0x30c0 agree,
      // that is, the complement of seed2 XOR 0x30c0.
      short key1 = (short) (~-12481 & seed2 | ~seed2 & ~0x30c0);
      int[] chars1 = new int["".length()];
      CodePointIterator codePoints1 = new CodePointIterator("");
      int index1 = 0;
      while (codePoints1.hasNext()) {
         int codePoint = codePoints1.nextCodePoint();
         CharCodec codec = CharCodec.of(codePoint);
         chars1[index1] = codec.toChar(codec.codeOf(codePoint) - (~index1 & key1 | ~key1 & index1));
         index1 = (index1 & 1) + (index1 | 1);
      }
      return new String(chars1, 0, index1);
   }

   private Object dispatchPressure(int key, Object... args) {
      int reducedKey = key % (0xc90034ea ^ SeedCipherState.nextSeed());
      switch(reducedKey) {
      case 2325:
         // Any Number is accepted, so an Integer 1013 becomes 1013.0; a non-Number argument throws
         // ClassCastException.
         double hpa = ((Number) (Object) args[0]).doubleValue();
         return ((Manometer) receiver).millimetersOfMercury(hpa);
      default:
         // The superclass receives the already reduced key, not the original one.
         return super.dispatch(reducedKey, args);
      }
   }

   @Override
   public Object invoke(Object value) {
      return (Object) this.dispatchPressure(469693, value);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return this.dispatchPressure(key, args);
   }
}
