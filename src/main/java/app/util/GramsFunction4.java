/*
 * Wraps MassUnit.grams as a one-argument function reference bound to a receiver, so invoke(value)
 * converts a number through the receiver's grams method. Each constructor call decodes the
 * referenced method's name and signature and passes them to ReflectiveFunctionReference with arity
 * 1. All calls go through dispatchImpl. Code 2325 is handled there, and every other remainder is
 * passed to the superclass.
 */
package app.util;

final class GramsFunction4 extends ReflectiveFunctionReference implements Function1 {
   GramsFunction4(Object receiver) {
      this(receiver, decodeNames());
   }

   private GramsFunction4(Object receiver, String[] names) {
      super(1, receiver, MassUnit.class, names[0], names[1], 0);
   }

   // Decodes the referenced method's name and signature.
   private static String[] decodeNames() {
      int seed1 = SeedSource.value();
      // key1 is the complement of seed1 XOR 0x74a5, truncated to 16 bits and then sign-extended
      // when it is added as an int.
      short key1 = (short)(~-29862 & seed1 | ~seed1 & ~0x74a5);
      int index1 = 0;
      // The array is sized by the source's char count, which bounds its number of code points, so
      // the index never overruns it.
      int[] chars1 = new int[("".length())];

      for(CodePointIterator iterator1 = new CodePointIterator(""); iterator1.hasNext(); ++index1) {
         int cp = iterator1.next();
         CharCodec codec = CharCodec.forCodePoint(cp);
         int masked = codec.mask(cp);
         short[] table = StringDecryptor.table;
         short tableValue = table[index1 % table.length];
         int sum = key1;

         // Adds the index by carry propagation.
         for(int carry = index1; carry != 0; carry <<= 1) {
            // For key 5 and index 3, sum goes 6, 4, 0, then 8, and the carry reaches zero at 5 + 3
            // = 8.
            int previous = sum;
            sum ^= carry;
            carry &= previous;
         }

         // ((t | s) & (~t | ~s)) equals t XOR s, so each char is codec-decoded from the masked
         // code point minus (table entry XOR (key1 + index)). The table repeats by index modulo
         // its length.
         chars1[index1] = codec.decode(masked - ((tableValue | sum) & (~tableValue | ~sum)));
      }

      String name = new String(chars1, 0, index1);
      int seed2 = ConstantSourceF.value();
      // key2 is seed2 XOR 0x3cde, truncated to 16 bits.
      short key2 = (short)((seed2 | 0x3cde) & (~seed2 | ~15582));
      int index2 = 0;
      int[] chars2 = new int[("".length())];

      for(CodePointIterator iterator2 = new CodePointIterator(""); iterator2.hasNext(); ++index2) {
         int cp = iterator2.next();
         CharCodec codec = CharCodec.forCodePoint(cp);
         int masked = codec.mask(cp);
         int sum = key2;

         // Doubles the key by carry propagation.
         for(int carry = key2; carry != 0; carry <<= 1) {
            int previous = sum;
            sum ^= carry;
            carry &= previous;
         }

         // Each char decodes from 2 * key2 + index + masked code point. For example, key2 5, index
         // 3 and masked 100 give 113.
         chars2[index2] = codec.decode(sum + index2 + masked);
      }

      return new String[]{name, new String(chars2, 0, index2)};
   }

   @Override
   public Object invoke(Object value) {
      return this.dispatchImpl(124478, value);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchImpl(selector, args);
   }

   private Object dispatchImpl(int selector, Object... args) {
      int code = selector % (0xc90034ea ^ SeedCipherState.value());
      switch(code) {
         case 2325:
            // Any Number is accepted and widened to double before grams is called on the receiver.
            double value = ((Number)args[0]).doubleValue();
            return ((MassUnit)this.receiver).grams(value);
         default:
            return super.dispatch(code, args);
      }
   }
}
