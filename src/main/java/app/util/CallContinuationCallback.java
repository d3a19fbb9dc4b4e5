/*
 * Bridges a callback-style HTTP call to a suspended continuation. onFailure and onResponse forward
 * the call and their second argument to execute under fixed ids, and execute selects a case by the
 * id's remainder modulo a SeedCipherState-derived value. The failure case resumes the continuation
 * with a failure result wrapping the throwable. The response case resumes with the body when the
 * response is successful, and otherwise with a failure wrapping an HttpException.
 */
package app.util;

public final class CallContinuationCallback implements Callback {
   /**
    * The continuation that whichever case runs resumes. It is set once, at construction.
    */
   public final ContinuationHost $continuation;

   public CallContinuationCallback(ContinuationHost continuation) {
      this.$continuation = continuation;
   }

   private Object execute(int i, Object... os) {
      switch (i % (0xc90034ea ^ SeedCipherState.value())) {
         case 2906: {
            Call call = (Call) os[0];
            Throwable e = (Throwable) os[1];
            int n = NumberSource.value();
            // A null call or throwable is rejected before anything is resumed. The check messages
            // come from the string decoders.
            Intrinsics.checkParameterIsNotNull(call, ApkSignatureUtils.decryptString("",
                    (short) (~-17846 & n | ~n & ~0x45b5),
                    (short) (NumberSource.value() ^ 0xffff8ed5)));
            Intrinsics.checkParameterIsNotNull(e, NameDecoder.decode("",
                    (short) (ConstantSourceF.value() ^ 0x4d8)));
            ResumableCallback resumable = $continuation;
            ResultHelper resultHelper = ResultImpl.Companion;
            // The throwable is wrapped as a failure result, so the resumed side receives the
            // exception instead of a value.
            resumable.resumeWith(ResultImpl.constructor_impl(ResultFactory.createFailure(e)));
            break;
         }
         case 3068: {
            Call call = (Call) os[0];
            ApiCall apiCall = (ApiCall) os[1];
            short s = (short) (ConstantSourceF.value() ^ 0x2d4e);
            int n = ConstantSourceF.value();
            // Both arguments are null-checked before the response is examined. The second check's
            // message is assembled character by character below.
            Intrinsics.checkParameterIsNotNull(call,
                    ByteCodec.decodeString("", s,
                            (short) ((n | 0x5f79) & (~n | ~24441))));
            int i2 = SeedGenerator.value();
            short s1 = (short) ((i2 | 0xffff9ff5) & (~i2 | ~-24587));
            int i3 = SeedGenerator.value();
            short s2 = (short) (~-17921 & i3 | ~i3 & ~0x4600);
            int[] chars = new int["".length()];
            CodePointIterator codePoints = new CodePointIterator("");
            int count = 0;
            while (codePoints.hasNext()) {
               int i5 = codePoints.nextCodePoint();
               CharCodec charCodec = CharCodec.of(i5);
               int i6 = charCodec.index(i5);
               // i7 starts at s1, and the inner loop adds count to it by carry propagation, so
               // position 2 uses s1 + 2. The code point's index is then reduced by that sum and by
               // s2 before re-encoding.
               int i7 = s1;
               int i8 = count;
               while (i8 != 0) {
                  int i9 = i7 ^ i8;
                  i8 = (i7 & i8) << 1;
                  i7 = i9;
               }
               chars[count] = charCodec.encode(i6 - i7 - s2);
               // (count & 1) + (count | 1) is count + 1; for 2 this is 0 + 3 = 3.
               count = (count & 1) + (count | 1);
            }
            Intrinsics.checkParameterIsNotNull(apiCall,
                    new String(chars, 0, count));
            // Resume with the body on success, otherwise fail with an HttpException
            if (apiCall.isSuccessful()) {
               ResumableCallback resumable = $continuation;
               Object body = apiCall.body();
               ResultHelper resultHelper = ResultImpl.Companion;
               resumable.resumeWith(ResultImpl.constructor_impl(body));
            } else {
               ResumableCallback resumable = $continuation;
               HttpException exception = new HttpException(apiCall);
               ResultHelper resultHelper = ResultImpl.Companion;
               resumable.resumeWith(ResultImpl.constructor_impl(ResultFactory.createFailure(exception)));
            }
            break;
         }
      }
      // Every path returns null, so results reach the caller only through the continuation.
      return null;
   }

   @Override
   public void onFailure(Call call, Throwable e) {
      execute(40083, call, e);
   }

   @Override
   public void onResponse(Call call, ApiCall response) {
      execute(125221, call, response);
   }

   @Override
   public Object dispatchById(int i, Object... os) {
      return execute(i, os);
   }
}
