package app.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the result contracts registered under keys, each with its request code, and starts the
 * activity of one when its launcher is used (onLaunch).
 */
public abstract class ActivityRegistry {

    public final Map<String, Integer> mKeyToRc = new HashMap<>();
    public final ArrayList<String> mLaunchedKeys = new ArrayList<>();

    public abstract void onLaunch(int requestCode, ActivityResultContractBase contract, Object input, LaunchOptions options);

    // Drops the key's registration and its request code
    public final void unregister(String key) {
        if (!mLaunchedKeys.contains(key)) {
            mKeyToRc.remove(key);
        }
    }
}
