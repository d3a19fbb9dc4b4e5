/*
 * One-argument function that turns serialized bytes into a RegisterForDataNotificationsRequest
 * parcelable. Both invoke methods and dispatch go through handle. One branch checks the byte array
 * is non-null, parses it with the protobuf parseFrom, checks the result is non-null and wraps it.
 * Another branch forwards to the typed invoke, and keys matching neither fall through to Lambda's
 * dispatch.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.RegisterForDataNotificationsRequest;

public final class RegisterNotificationsParser extends Lambda implements Function1 {

	@Override
	public Object dispatch(int key, Object... objects) {
		return handle(key, objects);
	}

		public final ProtoParcelable invoke(byte[] bytes) {			
		return (ProtoParcelable) handle(451436, new Object[]{bytes});
	}
   
   private Object handle(int key, Object...args) {
	   int index = key % (0xC90034EA ^ SeedCipherState.mixSeed());
	   ProtoParcelable parcelable;
	   switch (index) {
	   case 1: {
			byte[] bytes = (byte[]) args[0];
			// parameter name is decoded at runtime
			short nameKey = (short) (OffsetSeed.seed() ^ 0x45AD);
			short nameStep = (short) (OffsetSeed.seed() ^ 0x3E48);
			int[] nameChars = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLength = 0;
			while (nameReader.hasNext()) {
				int codePoint = nameReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.decode(codePoint);
				short[] table = StringDecryptor.keyTable;
				short mask = table[nameLength % table.length];
				int shift = nameLength * nameStep + nameKey;
				nameChars[nameLength] = codec.encode(decoded - (mask ^ shift));
				nameLength++;
			}
	        // A null array fails here with the decoded parameter name, before any parsing.
	        Intrinsics.checkNotNullParameter(bytes, new String(nameChars, 0, nameLength));
	        RequestProto.RegisterForDataNotificationsRequest proto = null;
	        try {
	            proto = RequestProto.RegisterForDataNotificationsRequest.parseFrom(bytes);
	        } catch (java.io.IOException e) {
	            // the parser's failure goes to the caller as it is
	            BufferCodec.sneakyThrow(e);
	        }
	        Intrinsics.checkNotNullExpressionValue(proto, SymbolDecoder.decode("", (short) ~(MaskSeed.seed() ^ 0x3027)));
	        parcelable = new RegisterForDataNotificationsRequest(proto);
	        break;
	   }
	   case 2325: {
		   byte[] bytes = (byte[]) args[0];
		   parcelable = invoke(bytes);
		   break;
	   }
	   default : {
		   // The reduced index, not the original key, is what the superclass receives.
		   return super.dispatch(index, args);
	   }
	   }
	   return parcelable;
   }

   public RegisterNotificationsParser() {
      super(1);
   }

	@Override
	public Object invoke(Object p1) {
		return handle(506870, p1);
	}

}
