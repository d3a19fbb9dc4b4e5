/*
 * Turns a byte array into an UpsertExerciseRouteRequest. The bytes are null-checked, parsed as the
 * request protobuf, and converted by the companion's fromProto. Both invoke overloads go through
 * handle with fixed selectors reduced modulo a runtime divisor. Remainder 1 does the conversion,
 * 2325 re-enters through the typed invoke, and any other remainder goes to the superclass
 * dispatch.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.UpsertExerciseRouteRequest;

public final class ExerciseRouteDecoder extends Lambda implements Function1 {
  // Every call is routed through an index reduced by the runtime seed
  private Object handle(int i, Object... os) {
    int index = i % (0xc90034ea ^ SeedCipherState.seedConstant());
    ProtoParcelable parcelable;
    switch (index) {
      case 1: {
        byte[] bytes = (byte[]) os[0];
        int seed = SeedSupplier.nextSeed();
        short key = (short) (~15124 & seed | ~seed & 0x3b14);
        // Decode the obfuscated text
        int[] codePoints = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
          int codePoint = chars.nextCodePoint();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          codePoints[length] = mapper.fromValue((~length & key | ~key & length) + mapper.toValue(codePoint));
          int carry = 1;
          while (carry != 0) {
            int sum = length ^ carry;
            carry = (length & carry) << 1;
            length = sum;
          }
        }
        // Checking bytes first makes a null argument fail in the Kotlin parameter check rather
        // than inside protobuf parsing.
        Intrinsics.checkNotNullParameter(bytes, new String(codePoints, 0, length));
        RequestProto.UpsertExerciseRouteRequest proto = ProtoParsing.parseFrom(RequestProto.UpsertExerciseRouteRequest::parseFrom, bytes);
        UpsertExerciseRouteRequest.Companion companion = UpsertExerciseRouteRequest.Companion;
        int firstSeed = SeedProvider.nextSeed();
        short firstKey = (short) ((firstSeed | 0xffffff48) & (~firstSeed | ~-184));
        int secondSeed = SeedProvider.nextSeed();
        short secondKey = (short) ((secondSeed | 0xffffec29) & (~secondSeed | ~-5079));
        // Decode the obfuscated text
        int[] valueCodePoints = new int["".length()];
        CodePointIterator valueChars = new CodePointIterator("");
        int valueLength = 0;
        while (valueChars.hasNext()) {
          int codePoint = valueChars.nextCodePoint();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          valueCodePoints[valueLength] = mapper.fromValue(mapper.toValue(codePoint) - (valueLength * secondKey ^ firstKey));
          valueLength++;
        }
        // The parse result is checked for null before fromProto receives it.
        Intrinsics.checkNotNullExpressionValue(proto, new String(valueCodePoints, 0, valueLength));
        parcelable = companion.fromProto$connect_client_release(proto);
        break;
      }
      case 2325:
        // The cast goes through Object, so an argument that is not a byte[] throws
        // ClassCastException here.
        parcelable = invoke((byte[]) (Object) os[0]);
        break;
      default:
        return super.dispatch(index, os);
    }
    return parcelable;
  }

  public ExerciseRouteDecoder() {
    // An arity of 1 matches the single argument that Function1 declares.
    super(1);
  }

  public final ProtoParcelable invoke(byte[] bytes) {
    return (ProtoParcelable) handle(90288, new Object[]{bytes});
  }

  @Override
  public Object invoke(Object o) {
    // This generic entry serves Function1 callers that hold the lambda without its byte[]
    // signature.
    return handle(437827, o);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
