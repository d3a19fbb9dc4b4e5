package app.util;

/** Told whether the emoji metadata could be loaded. */
public abstract class LoadCallback {
    public abstract void onLoaded(Metadata metadata);

    public abstract void onFailed(Throwable throwable);

    public Object dispatch(int selector, Object... options) {
        return null;
    }
}
