package app.util;

import android.os.IBinder;

/**
 * The callbacks of a media browser client; their binder identifies the client.
 */
public interface CallbackBinder {
    IBinder binderToken();
}
