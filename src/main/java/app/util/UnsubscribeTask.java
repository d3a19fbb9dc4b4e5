/*
 * A Runnable that removes an event-name subscription from the service host's connection registry,
 * found through the callback's binder token. run passes a fixed opcode to dispatchTask, which
 * reduces it by a seed-derived modulus; case 3724 does the work and other keys return null. A
 * message naming the event is built when no connection is registered for the token, or when
 * removal reports failure.
 */
package app.util;

import android.os.IBinder;
import android.support.v4.media.a;

public class UnsubscribeTask implements Runnable {
    public final MediaService service;
    public final ServiceCallback callback;
    public final String eventName;
    public final IBinder binder;

    public UnsubscribeTask(MediaService service, ServiceCallback callback, String eventName, IBinder binder) {
        this.service = service;
        this.callback = callback;
        this.eventName = eventName;
        this.binder = binder;
    }

    @Override
    public void run() { dispatchTask(428604); }

    /**
     * Lets callers choose the key directly; it passes through the same seed-derived modulus as the
     * opcode used by run.
     */
    public Object dispatch(int key, Object... x) { return dispatchTask(key, x); }

    private Object dispatchTask(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ VendorHelper.seedValue())) {
            case 3724:
                // The callback must be a CallbackBinder or the cast throws ClassCastException; its
                // token is the key into mConnections.
                IBinder token = ((CallbackBinder) callback).binderToken();
                ConnectionHolder connection = service.host.mConnections.get(token);
                CompatUtils.decodeKeyed("", (short) (SeedProvider.seedValue() ^ 0xffffd9f1),
                        (short) (SeedProvider.seedValue() ^ 0xffffd044));
                if (connection == null) {
                    short vnEnc = (short) (SeedStore.seedValue() ^ 0xffffcdb1);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int idx = 0;
                    while (it.hasNext()) {
                        int cp = it.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int ch = codec.codeOf(cp);
                        codes[idx] = codec.charFor(ch - (vnEnc ^ idx));
                        idx++;
                    }
                    // the built message is not used
                    a.w(new String(codes, 0, idx)).append(eventName).toString();
                } else if (!service.host.removeSubscription(eventName, connection, binder)) {
                    short fnEnc = (short) (SeedRegistry.seedValue() ^ 0x416);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int idx = 0;
                    while (it.hasNext()) {
                        int cp = it.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int ch = codec.codeOf(cp);
                        int k2 = KeyTable.keys[idx % KeyTable.keys.length];
                        codes[idx] = codec.charFor(((fnEnc + fnEnc + idx) ^ k2) + ch);
                        idx++;
                    }
                    // the built message is not used
                    StringBuilder builder = a.w(new String(codes, 0, idx)).append(eventName);
                    builder.append(KeyTable.decodeString("", (short) (VendorHelper.seedValue() ^ 0x75c0))).toString();
                }
                return null;
            default:
                // Keys other than 3724 do nothing, and every path returns null, so callers get no
                // status from this task.
                return null;
        }
    }
}
