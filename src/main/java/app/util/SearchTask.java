/*
 * Runs a media-browser search as a Runnable. run looks up the connection record for the
 * connector's binder in the service's connection map. When a record exists, it forwards the query,
 * extras, record and result receiver to performSearch. When none exists, it builds two text values
 * and discards them, and the callback receives nothing from this task.
 */
package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.a;
import android.support.v4.os.ResultReceiver;

public class SearchTask implements Runnable {

    public final MediaService service;
    public final EmptyMarker2 connector;
    public final String query;
    public final Bundle extras;
    public final ResultReceiver callback;

    public SearchTask(MediaService service, EmptyMarker2 connector, String query, Bundle extras,
            ResultReceiver callback) {
        this.service = service;
        this.connector = connector;
        this.query = query;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public void run() {
        runSearch(508269);
    }

    private Object runSearch(int refIndexHint, Object... reference) {
        switch (refIndexHint % (0xc90034ea ^ DispatchSeed.getValue())) {
            case 3724: {
                // The cast assumes the connector is a CallbackBinderHolder; any other type fails
                // with ClassCastException before the lookup.
                IBinder b = ((CallbackBinderHolder) this.connector).getBinder();
                // Connections are keyed by binder, so this finds the record registered under this
                // connector's binder, or null.
                ConnectionRecord connection = this.service.browser.mConnections.get(b);
                if (connection == null) {
                    // No connection for this callback: the messages are built and discarded.
                    short s = (short) (KeyConstants.getValue() ^ 0xc38);
                    int seed = KeyConstants.getValue();
                    a.w(CodecKt.decodeString("", s, (short) ((seed | 0x729b) & (~seed | ~29339))))
                            .append(this.query).toString();
                    short s2 = (short) (KeyConstants.getValue() ^ 0x7032);
                    int[] codePoints = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int index = 0;
                    while (it.hasNext()) {
                        int codePoint = it.next();
                        CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                        int charPos = charCodec.lookup(codePoint);
                        // (mask & charPos) + (mask | charPos) equals mask + charPos, since a + b =
                        // (a & b) + (a | b) for any two ints.
                        int mask = s2 ^ index;
                        codePoints[index] = charCodec.encode((mask & charPos) + (mask | charPos));
                        // By the same identity this is index + 1; for index 2, (2 & 1) is 0 and (2
                        // | 1) is 3, giving 3.
                        index = (index & 1) + (index | 1);
                    }
                    // The string covers only positions 0 to index - 1, the ones the loop wrote.
                    new String(codePoints, 0, index);
                } else {
                    // Only this path hands the result receiver on, so results go back through it
                    // only when a connection exists.
                    this.service.browser.performSearch(this.query, this.extras, connection, this.callback);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int refIndexHint, Object... reference) {
        return runSearch(refIndexHint, reference);
    }
}
