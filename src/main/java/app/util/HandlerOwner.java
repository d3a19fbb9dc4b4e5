package app.util;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Keeps a camera focusing: each focus message starts an autofocus run, whose callback posts the
 * next message.
 */
public final class HandlerOwner {

    private static final int MESSAGE_FOCUS = 1;

    private final Camera camera;
    private final Handler handler;

    public HandlerOwner(Camera camera) {
        this.camera = camera;
        this.handler = new Handler(new HandlerCallback(this));
    }

    static Handler access$400(HandlerOwner owner) {
        return owner.handler;
    }

    int getMessageId() {
        return MESSAGE_FOCUS;
    }

    void onReceived() {
        camera.autoFocus(new FocusCallback(this));
    }
}
