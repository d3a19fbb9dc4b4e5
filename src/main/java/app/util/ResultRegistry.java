package app.util;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity results a host holds by key: the callback registered for each key while its owner
 * is started, and the results that came in while none was (parsed, or still raw).
 */
public class ResultRegistry {
    public final Map<String, OptionPair<?>> mKeyToCallback = new HashMap<>();
    public final Map<String, Object> mParsedPendingResults = new HashMap<>();
    public final Bundle mPendingResults = new Bundle();

    /** Forgets the key: its callback and any result waiting for it. */
    public void unregister(String key) {
        mKeyToCallback.remove(key);
        mParsedPendingResults.remove(key);
        mPendingResults.remove(key);
    }
}
