/*
 * A function object that turns serialized bytes into a DeleteDataRangeRequest parcelable. It
 * parses the bytes as the protocol-buffer request message and wraps the result. Both invoke
 * overloads and dispatch go through handle, and codes it does not know go to the base class
 * dispatch.
 */
package app.util;

import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.request.DeleteDataRangeRequest;

public final class DeleteDataRangeParser extends LambdaBase implements UnaryFunction {
   // Each call arrives as a code; its remainder against the runtime key selects the branch.
   private Object handle(int method, Object... args) {
      int reduced = method % (0xC90034EA ^ SeedCipherState.current());
      ProtoParcelable result;
      switch (reduced) {
         case 1: {
            byte[] bytes = (byte[]) args[0];
            int seed = ConstantSourceF.value();
            // The null check runs before parsing, so a null array fails at once with a parameter
            // error instead of inside the parser.
            Intrinsics.checkNotNullParameter(bytes, CompatUtils.decodeChars("", (short) (~11551 & seed | ~seed & 0x2d1f)));
            RequestProto.DeleteDataRangeRequest proto = null;
            try {
                proto = RequestProto.DeleteDataRangeRequest.parseFrom(bytes);
            } catch (java.io.IOException e) {
                // the parser's failure goes to the caller as it is
                BufferCodec.sneakyThrow(e);
            }
            int slot = ClassHashes.slotValue();
            Intrinsics.checkNotNullExpressionValue(proto, BinaryUtils.decodeBinary("", (short) (~-10840 & slot | ~slot & ~0x2a57)));
            // Wrapping the parsed message here is what gives callers a parcelable rather than the
            // raw proto.
            result = new DeleteDataRangeRequest(proto);
            break;
         }
         case 2325:
            // This routes to the typed overload, which enters handle again with its own code.
            result = this.invoke((byte[]) args[0]);
            break;
         default:
            return super.dispatch(reduced, args);
      }
      return result;
   }

   public DeleteDataRangeParser() {
      super(1);
   }

   /**
    * This is the typed entry for callers that hold a byte array. The cast relies on the parsing
    * branch returning a ProtoParcelable.
    */
   public final ProtoParcelable invoke(byte[] bytes) {
      return (ProtoParcelable) this.handle(15934, new Object[]{bytes});
   }

   @Override
   public Object invoke(Object p1) {
      return this.handle(145722, p1);
   }

   @Override
   public Object dispatch(int method, Object... args) {
      return this.handle(method, args);
   }
}
