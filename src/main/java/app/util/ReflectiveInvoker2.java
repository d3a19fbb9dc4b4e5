/*
 * Holds a long value and moves it between object state and a coded output through reflection. The
 * constructor stores the given value into a field found by a decoded class and field name,
 * ignoring lookup failures. writeTo decodes more class, field and method names, reads an int field
 * and a long field from this object, and passes each in turn to a long-parameter method of the
 * output, int first. Exceptions from those calls surface unwrapped through rethrow.
 */
package app.util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker2 extends ReflectiveBridge {
   public long value;

   public ReflectiveInvoker2(BridgeHandle handle, long initialValue) {
      super(handle);
      int seed = SecureRandomSource2.nextInt();
      // mask is a constant, since (a | b) & (~a | ~b) is a ^ b; mixed is the seed XOR mask, by the
      // identity ~m & s | ~s & m = s ^ m.
      int mask = (0x7f467a8b | 0x68f22da9) & (~2135325323 | ~1760701865);
      int mixed = ~mask & seed | ~seed & mask;
      int cipherSeed = SeedCipherState.nextSeed();
      // The class-name key is cipherSeed XOR mixed, truncated to a short.
      String className = StringDecryptor.decodeClass("", (short) ((cipherSeed | mixed) & (~cipherSeed | ~mixed)));
      String fieldName = StringDecryptor.decodeField("",
              (short) (SecureRandomSource2.nextInt() ^ ((~263892979 & 0x136dae80 | ~325955200 & 0xfbaaff3) ^ 0x1cd72633)));
      // Boxed because Field.set takes an Object; for a primitive long field, Field.set unwraps it.
      Long boxedValue = initialValue;

      // Stores the value into a field looked up by its decoded name; failures are ignored.
      try {
         Class<?> owner = Class.forName(className);
         // The condition 1 != 0 is always true, so only getField runs, which finds public fields
         // including inherited ones.
         Field field = 1 != 0 ? owner.getField(fieldName) : owner.getDeclaredField(fieldName);
         field.setAccessible(true);
         field.set(this, boxedValue);
      } catch (Throwable e) {
      }

   }

   // Reads an int field and a long field by their decoded names and passes each to a (long) method of the output.
   @Override
   public void writeTo(CodedByteOutputStream output) throws IOException {
      try {
         int mask = ~870223562 & 0xd391ef6 | ~221847286 & 0x33de8eca;
         int mixed = ~1055374785 & mask | ~mask & 0x3ee7bdc1;
         int seed = SecureRandomSource2.nextInt();
         String intOwnerName = PairKeyDecoder.decode("", (short) ((seed | mixed) & (~seed | ~mixed)),
                 (short) (SecureRandomSource2.nextInt() ^ (0x7b541a0 ^ 0x7b57f74)));
         int keySeed = KeySource.next();
         int keyMask = ~-916374475 & keySeed | ~keySeed & 0xc9613c35;
         int secondKeySeed = KeySource.next();
         // keyMask is keySeed XOR 0xc9613c35, the same bits as -916374475, so shift is
         // secondKeySeed XOR keyMask.
         short shift = (short) (~keyMask & secondKeySeed | ~secondKeySeed & keyMask);
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;

         while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            short[] keys = StringDecryptor.keys;
            short key = keys[index % keys.length];
            int sum = shift;
            int carry = index;

            // Adds index to shift without +: XOR gives the carry-less sum and the shifted AND the
            // carry, repeated until no carry is left; 5 + 3 passes through sum/carry 6/2, 4/4,
            // 0/8, 8/0 and ends at 8.
            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }

            // Each code point is offset minus ((shift + index) XOR the key cycled by index).
            codePoints[index] = codec.toChar(offset - (~sum & key | ~key & sum));
            int increment = 1;

            // Same carry loop, adding 1 to index.
            while (increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         String intFieldName = new String(codePoints, 0, index);
         Object intFieldValue = null;

         try {
            Class<?> owner = Class.forName(intOwnerName);
            Field field = 1 != 0 ? owner.getField(intFieldName) : owner.getDeclaredField(intFieldName);
            field.setAccessible(true);
            intFieldValue = field.get(this);
         } catch (Throwable e) {
         }

         // If the lookup failed, intFieldValue is still null and unboxing throws
         // NullPointerException, which the outer catch rethrows; the int is widened to long to
         // match the parameter type.
         long firstValue = ((Integer) intFieldValue).intValue();
         int classMask = 0x282a5d13 ^ 0x4a1fe957;
         int classMixed = ~1647685834 & classMask | ~classMask & 0x6235b0ca;
         int classSeed = SecureRandomSource2.nextInt();
         short classBase = (short) ((classSeed | classMixed) & (~classSeed | ~classMixed));
         int[] classCodePoints = new int["".length()];
         CodePointIterator classIterator = new CodePointIterator("");
         int classIndex = 0;

         while (classIterator.hasNext()) {
            int codePoint = classIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            int doubled = classBase + classBase;
            // sum starts at 2 * classBase + classIndex, and the loop below adds offset to it.
            int sum = (doubled & classIndex) + (doubled | classIndex);

            while (offset != 0) {
               int partial = sum ^ offset;
               offset = (sum & offset) << 1;
               sum = partial;
            }

            classCodePoints[classIndex] = codec.toChar(sum);
            classIndex++;
         }

         // Class.forName throws ClassNotFoundException when no class has the decoded name; the
         // outer catch rethrows it.
         Class<?> outputClass = Class.forName(new String(classCodePoints, 0, classIndex));
         // The method is looked up with one long parameter, so the value is passed as a boxed
         // Long.
         Class[] parameterTypes = {long.class};
         Object[] arguments = {firstValue};
         int methodMask = 0x6eadeb92 ^ 0x460f4c40;
         int methodMixed = ~681760071 & methodMask | ~methodMask & 0x28a2d547;
         int stepMask = 0x764c488f ^ 0x4325af77 ^ 0x3569d05c;
         int startSeed = SecureRandomSource2.nextInt();
         short start = (short) ((startSeed | methodMixed) & (~startSeed | ~methodMixed));
         int stepSeed = SecureRandomSource2.nextInt();
         short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
         int[] methodCodePoints = new int["".length()];
         CodePointIterator methodIterator = new CodePointIterator("");
         int methodIndex = 0;

         while (methodIterator.hasNext()) {
            int codePoint = methodIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is start + index + offset - step.
            methodCodePoints[methodIndex] = codec.toChar(start + methodIndex + codec.offset(codePoint) - step);
            int increment = 1;

            while (increment != 0) {
               int next = methodIndex ^ increment;
               increment = (methodIndex & increment) << 1;
               methodIndex = next;
            }
         }

         Method writeMethod = outputClass.getMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);

         try {
            writeMethod.setAccessible(true);
            writeMethod.invoke(output, arguments);
         } catch (InvocationTargetException e) {
            // Unwraps the invoked method's own exception, so an IOException reaches the caller as
            // itself rather than wrapped; the outer catch passes it on.
            throw e.getCause();
         }

         int longOwnerMask = ~1388493258 & 0x52c2a1fc | ~1388487164 & 0x52c2b9ca;
         int longOwnerSeed = SecureRandomSource2.nextInt();
         String longOwnerName = StringDecryptor.decodeType("",
                 (short) ((longOwnerSeed | longOwnerMask) & (~longOwnerSeed | ~longOwnerMask)));
         int fieldMask = (0x4ebb9a6f | 0x20456908) & (~1320917615 | ~541419784) ^ 0x6efe98be;
         int fieldSeed = SeedCipherState.nextSeed();
         short fieldBase = (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask));
         short fieldStep = (short) (SeedCipherState.nextSeed() ^ (0x4f3c185c | 0x4f3c710d) & (~1329338460 | ~1329361165));
         int[] fieldCodePoints = new int["".length()];
         CodePointIterator fieldIterator = new CodePointIterator("");
         int fieldIndex = 0;

         while (fieldIterator.hasNext()) {
            int codePoint = fieldIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            short[] keys = StringDecryptor.keys;
            short key = keys[fieldIndex % keys.length];
            // shiftValue is 2 * fieldBase + fieldIndex * fieldStep; the code point is shiftValue
            // XOR the cycled key, plus offset.
            int shiftValue = fieldBase + fieldBase + fieldIndex * fieldStep;
            fieldCodePoints[fieldIndex] = codec.toChar(((key | shiftValue) & (~key | ~shiftValue)) + offset);
            fieldIndex = (fieldIndex & 1) + (fieldIndex | 1);
         }

         String longFieldName = new String(fieldCodePoints, 0, fieldIndex);
         Object longFieldValue = null;

         try {
            Class<?> owner = Class.forName(longOwnerName);
            Field field = 1 != 0 ? owner.getField(longFieldName) : owner.getDeclaredField(longFieldName);
            field.setAccessible(true);
            longFieldValue = field.get(this);
         } catch (Throwable e) {
         }

         // Same null case as the int read: a failed lookup leaves null and unboxing throws.
         long secondValue = (Long) longFieldValue;
         short secondShift = (short) (SeedCipherState.nextSeed() ^ (0x4910707b | 0x49100042) & (~1225814139 | ~1225785410));
         int[] secondClassCodePoints = new int["".length()];
         CodePointIterator secondClassIterator = new CodePointIterator("");
         int secondClassIndex = 0;

         while (secondClassIterator.hasNext()) {
            int codePoint = secondClassIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            // sum becomes secondShift + index, then + offset, both through the carry loop.
            int sum = secondShift;
            int carry = secondClassIndex;

            while (carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }

            while (offset != 0) {
               int partial = sum ^ offset;
               offset = (sum & offset) << 1;
               sum = partial;
            }

            secondClassCodePoints[secondClassIndex] = codec.toChar(sum);
            secondClassIndex++;
         }

         Class<?> secondOutputClass = Class.forName(new String(secondClassCodePoints, 0, secondClassIndex));
         Class[] secondParameterTypes = {long.class};
         Object[] secondArguments = {secondValue};
         int firstKeyMask = 0x643d12f ^ 0x23f67280;
         int secondKeyMask = (0x7d2e133 | 0x7d2925a) & (~131260723 | ~131240538);
         // Both method-name keys are a random seed XORed with a constant.
         short firstKey = (short) (SecureRandomSource2.nextInt() ^ (firstKeyMask | 0x25b5a066) & (~firstKeyMask | ~632660070));
         int secondKeySeedValue = SecureRandomSource2.nextInt();
         Method secondWriteMethod = secondOutputClass.getMethod(ApkSignatureUtils.decryptString("", firstKey,
                 (short) (~secondKeyMask & secondKeySeedValue | ~secondKeySeedValue & secondKeyMask)), secondParameterTypes);

         try {
            secondWriteMethod.setAccessible(true);
            // The long field is written after the int field, so the output receives them in that
            // order; swapping the two blocks changes what is written.
            secondWriteMethod.invoke(output, secondArguments);
            // Returns here on success; every other exit from writeTo is a throw.
            return;
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      } catch (Throwable undeclared) {
         // Any throwable, such as an IOException from the invoked methods or a
         // NoSuchMethodException from a lookup, is rethrown as-is.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown without a checked
      // declaration; the RuntimeException return type only lets callers write throw rethrow(...)
      // and is never produced.
      throw (T) thrown;
   }
}
