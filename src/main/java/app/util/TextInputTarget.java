package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The app-wide emoji support of the text views: it loads its emoji data once (load), tells the
 * callbacks registered for it when that is done, and marks the emoji of a text. Only a configured
 * instance (see {@link #get}) does this; until one is configured, the text views skip it.
 */
public abstract class TextInputTarget {

    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static volatile TextInputTarget sInstance;

    private final Object lock = new Object();
    private final List<InitCallback> initCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final boolean emojiSpanIndicatorEnabled;
    private final int emojiSpanIndicatorColor;
    private int loadState = LOAD_STATE_DEFAULT;
    private Throwable loadError;

    protected TextInputTarget(boolean emojiSpanIndicatorEnabled, int emojiSpanIndicatorColor) {
        this.emojiSpanIndicatorEnabled = emojiSpanIndicatorEnabled;
        this.emojiSpanIndicatorColor = emojiSpanIndicatorColor;
    }

    /**
     * Makes the instance the app-wide one (the first configured instance stays).
     */
    public static TextInputTarget init(TextInputTarget instance) {
        synchronized (TextInputTarget.class) {
            if (sInstance == null) {
                sInstance = instance;
            }
            return sInstance;
        }
    }

    /**
     * The configured instance; there must be one.
     */
    public static TextInputTarget get() {
        TextInputTarget instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException();
        }
        return instance;
    }

    public static boolean isConfigured() {
        return sInstance != null;
    }

    public int getLoadState() {
        synchronized (lock) {
            return loadState;
        }
    }

    /**
     * Starts loading the emoji data, unless it is loading or loaded.
     */
    public void load() {
        synchronized (lock) {
            if (loadState == LOAD_STATE_LOADING || loadState == LOAD_STATE_SUCCEEDED) {
                return;
            }
            loadState = LOAD_STATE_LOADING;
        }
        loadMetadata();
    }

    /**
     * Loads the emoji data, then calls {@link #onMetadataLoadSuccess} or
     * {@link #onMetadataLoadFailed}.
     */
    protected abstract void loadMetadata();

    protected void onMetadataLoadSuccess() {
        finishLoad(LOAD_STATE_SUCCEEDED, null);
    }

    protected void onMetadataLoadFailed(Throwable error) {
        finishLoad(LOAD_STATE_FAILED, error);
    }

    private void finishLoad(int state, Throwable error) {
        Collection<InitCallback> callbacks;
        synchronized (lock) {
            loadState = state;
            loadError = error;
            callbacks = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        }
        mainHandler.post(new CallbackNotifier(callbacks, state, error));
    }

    /**
     * Tells the callback once the data is loaded (or failed); at once if that is done already.
     */
    public void registerInitCallback(InitCallback callback) {
        List<InitCallback> done = new ArrayList<>();
        int state;
        Throwable error;
        synchronized (lock) {
            state = loadState;
            error = loadError;
            if (state == LOAD_STATE_SUCCEEDED || state == LOAD_STATE_FAILED) {
                done.add(callback);
            } else {
                initCallbacks.add(callback);
            }
        }
        if (!done.isEmpty()) {
            mainHandler.post(new CallbackNotifier(done, state, error));
        }
    }

    /**
     * Marks the emoji of the text from start to end; gives the text to show.
     */
    public abstract CharSequence process(CharSequence text, int start, int end);

    public boolean isEmojiSpanIndicatorEnabled() {
        return emojiSpanIndicatorEnabled;
    }

    public int getEmojiSpanIndicatorColor() {
        return emojiSpanIndicatorColor;
    }
}
