/*
 * When invoked, supplies an ErrorStatusMessage2 built from the held ErrorStatus: the error code is
 * copied, and the message only when present. Calls go through a selector dispatcher, and unmatched
 * selectors fall to the FunctionBase dispatcher.
 */
package app.util;

import androidx.health.platform.client.error.ErrorStatus;

public final class ErrorStatusMessage extends FunctionBase implements Supplier2 {
    public final ErrorStatus status;

    private Object dispatchMessage(int selector, Object... args) {
        int reduced = selector % (0xc90034ea ^ SeedCipherState.value());
        switch (reduced) {
           case 2324:
                  StatusResponseBuilder builder = ErrorStatusMessage2.newBuilder().setCode(this.status.getErrorCode());
                  String message = this.status.getErrorMessage();
                  // A null message is left unset on the builder rather than passed to setMessage.
                  if(message != null) {
                     // Decodes the obfuscated expression text for the null check
                     short seed = (short) (SecureRandomSource2.value() ^ 0x970);
                     int[] codes = new int["".length()];
                     CodePointReader reader = new CodePointReader("");
                     int count = 0;
                     while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        int decoded = codec.decode(code);
                        short[] keys = StringDecryptor.keys;
                        // Keys are taken cyclically from StringDecryptor.keys, and each code point
                        // is lowered by its index plus the seed, XORed with that key.
                        short key = keys[count % keys.length];
                        codes[count] = codec.encode(decoded - ((seed + count) ^ key));
                        count++;
                     }
                     // This throws a NullPointerException carrying the expression text if the
                     // builder is null, before the message is set.
                     Intrinsics.checkNotNullExpressionValue(builder, new String(codes, 0, count));
                     builder.setMessage((String)message);
                  }

                  return (ErrorStatusMessage2) builder.build();
        }
        return super.dispatch(reduced,args);
    }

   public ErrorStatusMessage(ErrorStatus status) {
      super(0);
      this.status = status;
   }

   @Override
   public Object invoke() {
      return(Object) dispatchMessage(214764);
   }

    @Override
    public Object dispatch(int selector,Object... args) {
      return dispatchMessage(selector, args);
   }
}
