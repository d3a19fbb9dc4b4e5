/*
 * Reports one initialization result to a fixed list of InitCallback listeners when run. The
 * constructor builds a label, hands it with the callbacks to ArgChecks.checkNotNull, then copies
 * the callbacks and keeps the result code and error. run sends a fixed code to dispatchCallbacks.
 * Its matching case calls onInitialized on each listener in list order when mode is 1, and
 * onFailed(error) otherwise.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CallbackNotifier implements Runnable {

    public final List<InitCallback> listeners;
    public final Throwable error;
    public final int mode;

    public CallbackNotifier(Collection<InitCallback> callbacks, int initResult, Throwable error) {
        int seed = BaseSeed.value();
        // The seed XORed with a constant, cut to 16 bits, keys the label decoding below.
        short key = (short) (~19752 & seed | ~seed & 0x4d28);
        int[] nameChars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int length = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int masked = codec.mask(codePoint);
            int doubled = (key & key) + (key | key);
            // (key & key) + (key | key) is 2·key, and adding key again gives 3·key. Each output
            // char is therefore 3·key + index + masked code point.
            nameChars[length] = codec.encode((doubled & key) + (doubled | key) + length + masked);
            // (a & 1) + (a | 1) equals a + 1, so this steps the index by one, e.g. 2 becomes 0 + 3
            // = 3.
            length = (length & 1) + (length | 1);
        }
        ArgChecks.checkNotNull(callbacks, new String(nameChars, 0, length));
        // Copying means later changes to the caller's collection do not change who gets notified.
        this.listeners = new ArrayList<>(callbacks);
        this.mode = initResult;
        this.error = error;
    }

    private Object dispatchCallbacks(final int msgCode, final Object... args) {
        switch (msgCode % (0xc90034ea ^ SeedCipherState.nextValue())) {
            case 3724:
                int i = 0;
                int size = listeners.size();
                // Any mode other than 1 counts as failure, and only that branch passes error on.
                if (mode != 1) {
                    while (i < size) {
                        listeners.get(i).onFailed(error);
                        i++;
                    }
                } else {
                    while (i < size) {
                        listeners.get(i).onInitialized();
                        i++;
                    }
                }
                break;
        }
        return null;
    }


    @Override
    public void run() {
        dispatchCallbacks(157743);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCallbacks(i, args);
    }

}
