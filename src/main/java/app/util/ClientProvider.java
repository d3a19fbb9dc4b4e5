/*
 * Lazily creates one shared ConnectionManager and returns it on every later call. The first call
 * to getInstance builds the manager from the caller's application context and the looper of a
 * newly started handler thread. Creation and the null check share one lock, so concurrent first
 * calls through this method build a single manager.
 */
package app.util;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import androidx.health.platform.client.impl.ipc.internal.ConnectionManager;

import javax.annotation.concurrent.GuardedBy;

/**
 * Provides a single {@link ConnectionManager} that runs on its own handler thread.
 */
public final class ClientProvider {
    public static final ClientProvider INSTANCE = new ClientProvider();
    @GuardedBy("this")
    public static ConnectionManager instance;

    private ClientProvider() {
    }

    private Looper startHandlerThread() {
        // decode the thread name
        short base = (short) (NumberSource.value() ^ 0xffff94bf);
        short step = (short) (NumberSource.value() ^ 0xffffe2d5);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Alphabet alphabet = Alphabet.forChar(c);
            // Each character's alphabet code is offset by its index times step, XORed with base.
            chars[length] = alphabet.fromCode(alphabet.toCode(c) + (length * step ^ base));
            length++;
        }
        // The second argument is the thread priority passed to HandlerThread.
        HandlerThread t = new HandlerThread(new String(chars, 0, length), 9);
        t.start();
        // The thread must be started before getLooper, which waits until the thread has prepared
        // its looper.
        Looper l = t.getLooper();
        Intrinsics.checkNotNullExpressionValue(l, StringCodec.decode("",
                (short) (SeedSource.value() ^ 0x5a9f)));
        return l;
    }

    /**
     * This method ensures singleton instance.
     *
     * @param context Used to get the application context.
     * @return the shared client
     */
    public final ConnectionManager getInstance(Context context) {
        // decode the parameter name used in the null check
        int seed = SeedGenerator.value();
        short shift = (short) (~-12952 & seed | ~seed & ~0x3297);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Alphabet alphabet = Alphabet.forChar(c);
            chars[length] = alphabet.fromCode(alphabet.toCode(c) + shift + shift + length);
            length++;
        }
        // A null context fails here, before the lock is taken.
        Intrinsics.checkNotNullParameter(context, new String(chars, 0, length));
        synchronized (this) {
            if (instance == null) {
                // Uses the application context so the long-lived manager does not hold the
                // caller's own context.
                instance = new ConnectionManager(context.getApplicationContext(), INSTANCE.startHandlerThread());
            }
            ConnectionManager client = instance;
            Intrinsics.checkNotNull(client);
            return client;
        }
    }
}
