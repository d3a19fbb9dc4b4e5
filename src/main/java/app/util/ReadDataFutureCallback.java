/*
 * Bridges a read-data callback to a SettableFuture. On success it completes the future with the
 * data point taken from the response proto. On error it completes the future exceptionally with an
 * exception mapped from the ErrorStatus. onSuccess and onError send codes through handle, and
 * codes it does not handle go to the base class dispatch. Only the first completion takes effect,
 * because a SettableFuture ignores later set calls once it is done.
 */
package app.util;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.response.ReadDataResponse;

import com.google.common.util.concurrent.SettableFuture;

public final class ReadDataFutureCallback extends ReadDataCallbackStub {
   /**
    * The caller owns and waits on this future; this class only completes it.
    */
   public final SettableFuture<DataProto.DataPoint> resultFuture;

   public ReadDataFutureCallback(SettableFuture<DataProto.DataPoint> resultFuture) {
      super();
      // The parameter name given to the null check is recovered by lowering each code by twice
      // base plus its index.
      short base = (short) (SeedGenerator.intValue() ^ 0xffff847d);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int c = cursor.next();
         CharCodec codec = CharCodec.forChar(c);
         int code = codec.toCode(c);
         codes[index] = codec.fromCode(code - (base + base + index));
         index++;
      }
      // A null future is rejected here before the field is assigned, so resultFuture is never null
      // afterwards.
      Intrinsics.checkNotNullParameter(resultFuture, new String(codes, 0, index));
      this.resultFuture = resultFuture;
   }

   // Each call arrives as a code; its remainder against the runtime key selects the branch.
   private Object handle(int method, Object... args) {
      int reduced = method % (0xC90034EA ^ SeedCipherState.current());
      switch (reduced) {
         case 2893: {
            ErrorStatus errorStatus = (ErrorStatus) args[0];
            int slot = ClassHashes.slotValue();
            short base = (short) (~-6613 & slot | ~slot & ~0x19d4);
            int slot2 = ClassHashes.slotValue();
            // base and step drive the rolling key below. Each code gets the table key XORed with
            // 2*base + index*step, so the added amount changes with every position.
            short step = (short) ((slot2 | 0xffffef1b) & (~slot2 | ~-4325));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int c = cursor.next();
               CharCodec codec = CharCodec.forChar(c);
               int code = codec.toCode(c);
               short[] keys = CipherTable.keys;
               short key = keys[index % keys.length];
               int mask = base + base + index * step;
               codes[index] = codec.fromCode((mask ^ key) + code);
               index++;
            }
            Intrinsics.checkNotNullParameter(errorStatus, new String(codes, 0, index));
            // On the error path the status is translated by HealthErrorMapper and set as the
            // failure, so get() on the future throws an ExecutionException that wraps it.
            this.resultFuture.setException(HealthErrorMapper.toException(errorStatus));
            break;
         }
         case 3146: {
            ReadDataResponse response = (ReadDataResponse) args[0];
            int seed = KeySeedSource.value();
            short base = (short) (~-8692 & seed | ~seed & ~0x21f3);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int c = cursor.next();
               CharCodec codec = CharCodec.forChar(c);
               // This name adds base plus the index to each code. For example, base 7 raises the
               // code at index 2 by 9.
               codes[index] = codec.fromCode(base + index + codec.toCode(c));
               index++;
            }
            Intrinsics.checkNotNullParameter(response, new String(codes, 0, index));
            // The success path delivers only the single data point inside the response proto, not
            // the whole response.
            this.resultFuture.set(response.getProto().getDataPoint());
            break;
         }
         default:
            return super.dispatch(reduced, args);
      }
      // Both handled branches return null, because the callbacks they serve are void.
      return null;
   }

   @Override
   public void onError(ErrorStatus errorStatus) {
      this.handle(268443, errorStatus);
   }

   @Override
   public void onSuccess(ReadDataResponse response) {
      this.handle(13768, response);
   }

   @Override
   public Object dispatch(int method, Object... args) {
      return this.handle(method, args);
   }
}
