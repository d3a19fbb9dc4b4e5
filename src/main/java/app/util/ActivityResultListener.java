package app.util;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of an activity or permission request launched through the Activity Result
 * API.
 */
public interface ActivityResultListener extends ActivityResultCallback<Object> {

    default Object dispatch(int selector, Object... args) {
        return null;
    }
}
