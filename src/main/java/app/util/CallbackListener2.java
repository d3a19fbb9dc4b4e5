/*
 * Callback contract pairing a generic integer-selected dispatch with a completion notification.
 */
package app.util;

public interface CallbackListener2 {
    Object dispatch(int i, Object... objArr);

    void serverCallFinished();
}
