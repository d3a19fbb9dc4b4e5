/*
 * Wraps a Future so it can be released through the Disposable2 interface. Both public methods pass
 * a fixed key to dispatch, which reduces it modulo a value derived from SeedCipherState.key() and
 * runs the private method matching the remainder.
 */
package app.util;

import android.support.v4.media.a;

import java.util.concurrent.Future;

public final class CancellableFuture2 implements Disposable2 {
    public final Future<?> future;

    public CancellableFuture2(final Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        dispatch(526697);
    }

    /**
     * Passing false to cancel lets a task that is already running finish instead of interrupting
     * it.
     */
    private void dispose0() {
        future.cancel(false);
    }

    @Override
    public String toString() {
        return ((String) (dispatch(57532)));
    }

    /**
     * Builds a prefix by shifting each code point by its position and two values derived from
     * SeedCipherState.key(), then appends the wrapped future and a closing bracket.
     */
    private String toString0() {
        final short offset = (short) (SeedCipherState.key() ^ 0x314c);
        final short base = (short) (SeedCipherState.key() ^ 0x4f48);
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Decodes the prefix character by character
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = codec.fromValue(offset + length + codec.toValue(codePoint) - base);
            length++;
        }
        return a.w(new String(codePoints, 0, length)).append(future).append(']').toString();
    }

    @Override
    public Object dispatch(int key, Object... args) {
        final int id = key % (0xc90034ea ^ SeedCipherState.key());
        String result;
        switch (id) {
            case 908:
                dispose0();
                return null;
            case 4422:
                result = toString0();
                break;
            default:
                // An unmatched remainder does nothing, so toString would return null.
                return null;
        }

        return (Object) result;
    }
}
