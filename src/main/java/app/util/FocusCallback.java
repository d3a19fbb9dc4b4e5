/*
 * Receives camera auto-focus results and posts a PostedCallback wrapping this callback to the
 * owner's handler. The focus outcome and camera are ignored. Only the posting happens in handle.
 */
package app.util;

import android.hardware.Camera;

public class FocusCallback implements Camera.AutoFocusCallback {

    public final HandlerOwner owner;

    FocusCallback(HandlerOwner owner) {
        this.owner = owner;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            default:
                return null;
            case 2789: {
                boolean success = (boolean) args[0];
                Camera camera = (Camera) args[1];
                // Posting moves the follow-up work onto the owner's handler thread, not the thread
                // the camera callback arrives on.
                HandlerOwner.access$400(this.owner).post(new PostedCallback(this));
                return null;
            }
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        handle(470157, success, camera);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
