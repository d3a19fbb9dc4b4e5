package app.util;

/**
 * Told of the camera preview's state: sized, started, stopped, or failed.
 */
public interface CameraCallback {
    void previewSized();

    void previewStarted();

    void previewStopped();

    void cameraError(Exception error);

    Object dispatch(int selector, Object... args);
}
