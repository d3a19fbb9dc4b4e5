/*
 * Delivers one font result to all the callbacks queued under the same cache key in
 * TypefaceLoader's shared pending map.
 */
package app.util;

import java.util.ArrayList;

/** Hands the result of a font request to every callback that waits for the same request. */
public class RequestResultCallback implements ValueCallback<ResultValue> {
    private final String cacheKey;

    public RequestResultCallback(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void accept(ResultValue result) {
        ArrayList<ValueCallback<ResultValue>> callbacks;
        synchronized (TypefaceLoader.lock) {
            int index = TypefaceLoader.pendingRequests.indexOfKey(cacheKey);
            if (index < 0) {
                return;
            }
            // Removing the entry under the lock means a second result for the key finds nothing
            // and returns; the callbacks then run after the lock is released.
            callbacks = TypefaceLoader.pendingRequests.removeAt(index);
        }
        for (ValueCallback<ResultValue> callback : callbacks) {
            callback.accept(result);
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return null;
    }
}
