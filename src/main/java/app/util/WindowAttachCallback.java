package app.util;

/** Told when a view's window is attached and detached. */
public interface WindowAttachCallback {
    void onAttachedFromWindow();

    void onDetachedFromWindow();

    Object dispatch(int code, Object... args);
}
