/*
 * Defers adding a media subscription. It is built with the service, the client connection, a
 * parent id, a token and options. When run, it looks up the connection record for the client's
 * binder and, if a record exists, registers the subscription with the service's implementation.
 */
package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.StringBuilders;

public class SubscriptionRunnable implements Runnable {
  public final IBinder token;
  public final String parentId;
  public final Bundle options;
  public final EmptyMarker2 connection;
  public final MediaService service;

  public SubscriptionRunnable(MediaService service, EmptyMarker2 connection, String str,
      IBinder iBinder, Bundle bundle) {
    this.service = service;
    this.connection = connection;
    parentId = str;
    token = iBinder;
    options = bundle;
  }

  // Routes an operation code to its handler.
  public Object dispatch(int p, Object... vararg) {
    // The run-time divisor from SeedCipherState decides which remainder each code yields; every
    // path, handled or not, ends by returning null.
    int pb = p % (0xC90034EA ^ SeedCipherState.currentValue());
    switch (pb) {
      case 3724:
          // connection must be a CallbackBinderHolder, or this cast throws; its binder is the key
          // into the service's connection map.
          IBinder binder = ((CallbackBinderHolder) connection).getBinder();
          ConnectionRecord connectionRecord = service.serviceImpl.mConnections.get(binder);
          // With no record for this binder nothing is subscribed, and only the two strings below
          // are built.
          if (connectionRecord == null) {
            // Two embedded strings are decoded here; the results are not used.
            short key = (short) (NumberSource.nextNumber() ^ 0xffffd1f1);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec codec = CharCodec.of(ch);
              int code = codec.codeOf(ch);
              chars[count] = codec.charOf(key + key + count + code);
              count++;
            }
            StringBuilders.of(new String(chars, 0, count)).append(parentId).toString();
            int seedValue = SeedCipherState.currentValue();
            short key2 = (short) (seedValue ^ 0x1363);
            int seedValue2 = SeedCipherState.currentValue();
            short offset = (short) (seedValue2 ^ 0x1cc2);
            int[] chars2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
              int ch = cursor2.next();
              CharCodec codec = CharCodec.of(ch);
              chars2[count2] = codec.charOf(key2 + count2 + codec.codeOf(ch) - offset);
              count2++;
            }
            new String(chars2, 0, count2);
          } else {
            // Hands the captured parentId, token and options to the service together with the
            // record that was found.
            service.serviceImpl.addSubscription(parentId, connectionRecord, token, options);
          }
      default:
        return null;
    }
  }

  @Override
  public void run() {
    // run passes a fixed code, and which case it reaches depends on the run-time divisor.
    dispatch(147121);
  }
}
