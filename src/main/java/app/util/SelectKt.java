package app.util;

public final class SelectKt {
   public static final <R> void onTimeout(_u1ad3u1adbu1ad5<? super R> builder, long timeMillis, u871u1adcu1ad5<? super ResumableCallback<? super R>, ? extends Object> block) {
      dispatch(323972, builder, timeMillis, block);
   }

   public static final <R> void onTimeout_8Mi8wO0(_u1ad3u1adbu1ad5<? super R> builder, long timeout, u871u1adcu1ad5<? super ResumableCallback<? super R>, ? extends Object> block) {
      dispatch(483303, builder, timeout, block);
   }

   // Routes a call to its body by the selector code.
   public static Object dispatch(int selector, Object... args) {
      switch(selector % (0xc90034ea ^ SeedCipherState.value())) {
         case 1: {
            _u1ad3u1adbu1ad5 builder = (_u1ad3u1adbu1ad5)args[0];
            long timeMillis = ((Long)args[1]).longValue();
            u871u1adcu1ad5 block = (u871u1adcu1ad5)args[2];
            DelayedDisposer clause = new DelayedDisposer(timeMillis);
            ActionInvoker registration = ActionInvoker.INSTANCE;
            short key = (short)(SecureRandomSource2.value() ^ 20642);
            int index = 0;
            int[] chars = new int[("".length())];

            for(CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); ++index) {
               int cp = iterator.next();
               CharCodec codec = CharCodec.forCodePoint(cp);
               int c = codec.mask(cp);
               int sum = key;

               // Adds the index, then the masked code point, by carry propagation.
               for(int carry = index; carry != 0; carry <<= 1) {
                  int previous = sum;
                  sum ^= carry;
                  carry &= previous;
               }

               for(; c != 0; c <<= 1) {
                  int previous = sum;
                  sum ^= c;
                  c &= previous;
               }

               chars[index] = codec.decode(sum);
            }

            _u1ad7u1ad9u1ad5.checkNotNull(registration, new String(chars, 0, index));
            u860u1adcu1ad5 registerFunction = (u860u1adcu1ad5)_u1ad5u1ad9u1ad5.beforeCheckcastToFunctionOfArity(registration, 3);
            _u1ad8u1ad6u1ad5 timeoutClause = new _u1ad8u1ad6u1ad5(clause, registerFunction, null, 4, null);
            builder.invoke(timeoutClause, block);
            break;
         }
         case 2: {
            _u1ad3u1adbu1ad5 builder = (_u1ad3u1adbu1ad5)args[0];
            long timeout = ((Long)args[1]).longValue();
            u871u1adcu1ad5 block = (u871u1adcu1ad5)args[2];
            onTimeout(builder, u867u1ac2u1ad5.toDelayMillis_LRDsOJo(timeout), block);
            break;
         }
      }

      return null;
   }
}
