/*
 * Bridges a health-platform read-range callback to a SettableFuture: success completes the future
 * with the response's proto, and an error completes it with an exception mapped from the status.
 * Whichever callback arrives first settles the future; SettableFuture ignores later attempts to
 * set it.
 */
package app.util;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.proto.ResponseProto;
import androidx.health.platform.client.response.ReadDataRangeResponse;

import com.google.common.util.concurrent.SettableFuture;

public final class ReadDataRangeCallback extends AbstractCallback {

   public final SettableFuture<ResponseProto.ReadDataRangeResponse> resultFuture;

   @Override
   public void onError(ErrorStatus errorStatus) {
      // A null status fails fast with a message built at run time, before the future is touched.
      Intrinsics.checkNotNullParameter(errorStatus,
              CryptoUtils.transformString("", (short) (ConstantPoolF.next() ^ 0x76ac)));
      resultFuture.setException(HealthErrorMapper.toException(errorStatus));
   }

   @Override
   public void onSuccess(ReadDataRangeResponse readDataRangeResponse) {
      int seed = ConstantPoolF.next();
      Intrinsics.checkNotNullParameter(readDataRangeResponse,
              NameDecoder.decodeMessage("", (short) ((seed | 0x1e09) & (~seed | ~7689))));
      // Only the proto is handed on, so future consumers never see the wrapper response object.
      resultFuture.set(readDataRangeResponse.getProto());
   }

   public ReadDataRangeCallback(SettableFuture<ResponseProto.ReadDataRangeResponse> resultFuture) {
      super();
      // Rejects a null future at construction, so both callbacks can complete it without checking.
      Intrinsics.checkNotNullParameter(resultFuture, BinaryUtils.decodeText("", (short) (ClassHashes.value() ^ 0xffffd9f4), (short) (ClassHashes.value() ^ 0xffffa79d)));
      this.resultFuture = resultFuture;
   }
}
