/*
 * Turns a byte array into a ReadDataRangeResponse parcelable. The typed and the generic invoke
 * both enter invokeImpl with a code. One branch casts the argument to byte[] and calls the typed
 * invoke. The other branch null-checks the bytes, parses them as a
 * ResponseProto.ReadDataRangeResponse and wraps the proto.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.ResponseProto;
import androidx.health.platform.client.response.ReadDataRangeResponse;

public final class ReadDataRangeParser extends FunctionBase implements Function1 {
  private Object invokeImpl(int code, Object... args) {
    int selector = code % (0xc90034ea ^ SeedCipherState.value());
    ProtoParcelable parcelable;
    switch (selector) {
      case 1: {
        byte[] bytes = (byte[])args[0];
        // Null input fails here with the checker's exception, before any parsing is attempted.
        Intrinsics.checkNotNullParameter(((Object)bytes), NameDecoder.decodeLabel("",
                (short)(SeedCipherState.value() ^ 15_488)));
        ResponseProto.ReadDataRangeResponse proto = null;
        try {
          // Malformed bytes make parseFrom throw an IOException, which is handed to sneakyThrow
          // rather than wrapped.
          proto = ResponseProto.ReadDataRangeResponse.parseFrom(bytes);
        } catch (java.io.IOException e) {
          // the parser's failure goes to the caller as it is
          BufferCodec.sneakyThrow(e);
        }
        short first = (short)(SeedCipherState.value() ^ 16_208);
        int seed = SeedCipherState.value();
        short second = (short)(~24303 & seed | ~seed & 0x5eef);
        Intrinsics.checkNotNullExpressionValue(proto,
            CryptoUtils.decodeClass("", first, second));
        parcelable = new ReadDataRangeResponse(proto);
        return parcelable;
      }
      case 2325: {
        parcelable = invoke((byte[])(Object)args[0]);
        return parcelable;
      }
    }

    // Selectors with no case here go to FunctionBase's dispatch.
    return super.dispatch(selector, args);
  }

  public ReadDataRangeParser() {
    super(1);
  }

  public final ProtoParcelable invoke(byte[] bytes) {
    return (ProtoParcelable)this.invokeImpl(515168, new Object[]{bytes});
  }

  @Override
  public Object invoke(Object argument1) {
    return this.invokeImpl(421894, argument1);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return invokeImpl(code, args);
  }
}
