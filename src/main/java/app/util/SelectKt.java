/*
 * Adds timeout clauses to a ClauseSelector. onTimeout wraps the millisecond delay in a
 * DelayedDisposer, pairs it with the DelayedDisposerRegistration function in a SelectClause0Impl,
 * and registers that clause with the block through builder.invoke. onTimeout_8Mi8wO0 converts its
 * timeout with DelayKt.toDelayMillis_LRDsOJo and then calls onTimeout, so that path passes through
 * dispatch twice.
 */
package app.util;

public final class SelectKt {
   public static final <R> void onTimeout(ClauseSelector<? super R> builder, long timeMillis, Function1<? super ResumableCallback<? super R>, ? extends Object> block) {
      dispatch(323972, builder, timeMillis, block);
   }

   public static final <R> void onTimeout_8Mi8wO0(ClauseSelector<? super R> builder, long timeout, Function1<? super ResumableCallback<? super R>, ? extends Object> block) {
      dispatch(483303, builder, timeout, block);
   }

   // Routes a call to its body by the selector code.
   public static Object dispatch(int selector, Object... args) {
      switch(selector % (0xc90034ea ^ SeedCipherState.value())) {
         case 1: {
            ClauseSelector builder = (ClauseSelector)args[0];
            long timeMillis = ((Long)args[1]).longValue();
            Function1 block = (Function1)args[2];
            DelayedDisposer clause = new DelayedDisposer(timeMillis);
            DelayedDisposerRegistration registration = DelayedDisposerRegistration.INSTANCE;
            // The key is the SecureRandomSource2 value XOR 20642, truncated to 16 bits.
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

               // For example, key 10, index 2 and masked code point 65 give 77.
               chars[index] = codec.decode(sum);
            }

            // Kotlin's checkNotNull throws with the decoded text as its message if the
            // registration instance is null.
            Intrinsics.checkNotNull(registration, new String(chars, 0, index));
            // Confirms the registration is a Kotlin function of arity 3 before casting it to
            // RegistrationHandler.
            RegistrationHandler registerFunction = (RegistrationHandler)TypeIntrinsics.beforeCheckcastToFunctionOfArity(registration, 3);
            SelectClause0Impl timeoutClause = new SelectClause0Impl(clause, registerFunction, null, 4, null);
            builder.invoke(timeoutClause, block);
            break;
         }
         case 2: {
            ClauseSelector builder = (ClauseSelector)args[0];
            long timeout = ((Long)args[1]).longValue();
            Function1 block = (Function1)args[2];
            // Converts the timeout to milliseconds first, then re-enters dispatch through
            // onTimeout.
            onTimeout(builder, DelayKt.toDelayMillis_LRDsOJo(timeout), block);
            break;
         }
      }

      // Both branches fall through to here, so each call returns null, as does any other
      // remainder.
      return null;
   }
}
