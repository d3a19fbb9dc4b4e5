/*
 * Bound function reference over AggregateRecordsResponse that returns the data origins for a given
 * aggregation type. The constructor hands the superclass an arity of 1, the receiver, the owner
 * class and two strings built by decodeName and decodeMember; invoke and callDispatch then route
 * through dispatchOrigins, which reaches the receiver via super.receiver.
 */
package app.util;

import android.health.connect.AggregateRecordsResponse;
import android.health.connect.datatypes.AggregationType;

final class DataOriginsFunction extends ReflectiveFunctionReference implements Function1 {
   DataOriginsFunction(Object target) {
      super(1, target, AggregateRecordsResponse.class, decodeName(), decodeMember(), 0);
   }

   private static String decodeName() {
      // Both keys come from the same ClassHashes.hashKey() value: one by XOR with a constant, the
      // other by a bitwise mix of the seed with a second constant.
      short offsetKey = (short)(ClassHashes.hashKey() ^ 0xffffb746);
      int seed = ClassHashes.hashKey();
      short addKey = (short)(~-21218 & seed | ~seed & ~0x52e1);
      int index = 0;
      int[] codes = new int[""
         .length()];

      for (CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); index++) {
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

         // Each code point becomes value - (offsetKey + index) + addKey, re-encoded by the codec
         // chosen for that code point.
         codes[index] = codec.encode(value - offset + addKey);
      }

      return new String(codes, 0, index);
   }

   private static String decodeMember() {
      int seed = SecureRandomSource3.randomSeed();
      // With 20518 equal to 0x5026, this expression is seed XOR 0x5026; the same pattern with 313
      // gives seed XOR 0x139.
      short offsetKey = (short)((seed | 0x5026) & (~seed | ~20518));
      seed = SecureRandomSource3.randomSeed();
      short subtractKey = (short)((seed | 0x139) & (~seed | ~313));
      int index = 0;
      int[] codes = new int[""
         .length()];

      for (CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); index++) {
         int codePoint = iterator.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // (offsetKey & index) + (offsetKey | index) equals offsetKey + index, so each code point
         // is reduced by that sum and then by subtractKey.
         codes[index] = codec.encode(codec.codeValue(codePoint) - ((offsetKey & index) + (offsetKey | index)) - subtractKey);
      }

      return new String(codes, 0, index);
   }

   private Object dispatchOrigins(int id, Object... args) {
      // Only remainder 2325 is handled here; any other id goes to the superclass dispatcher.
      int index = id % (0xc90034ea ^ SeedCipherState.cipherKey());
      switch (index) {
         case 2325:
            AggregationType type = (AggregationType)args[0];
            short offsetKey = (short)(ConstantSourceF.constantValue() ^ 0xe4d);
            int seed = ConstantSourceF.constantValue();
            int position = 0;
            short addKey = (short)(~534 & seed | ~seed & 0x216);
            int[] codes = new int[""
               .length()];

            for (CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); position++) {
               int codePoint = iterator.nextCodePoint();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int value = codec.codeValue(codePoint);
               int offset = offsetKey + position;
               // (offset & value) + (offset | value) equals offset + value, so each code point
               // becomes value + offsetKey + position + addKey.
               codes[position] = codec.encode((offset & value) + (offset | value) + addKey);
            }

            // A null aggregation type fails here, with the message built in the loop above, before
            // the receiver is touched.
            Intrinsics.checkNotNullParameter(type, new String(codes, 0, position));
            return ((AggregateRecordsResponse)super.receiver).getDataOrigins(type);
         default:
            return super.callDispatch(index, args);
      }
   }

   @Override
   public Object invoke(Object value) {
      return this.dispatchOrigins(278497, value);
   }

   @Override
   public Object callDispatch(int id, Object... args) {
      return this.dispatchOrigins(id, args);
   }
}
