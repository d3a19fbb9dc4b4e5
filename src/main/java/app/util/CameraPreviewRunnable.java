/*
 * Runnable that, when run, may call CameraPreview.access$500 on the preview held by the stored
 * CameraRotationListener.
 */
package app.util;

import com.journeyapps.barcodescanner.CameraPreview;

public class CameraPreviewRunnable implements Runnable {
    public final CameraRotationListener listener;

    public CameraPreviewRunnable(CameraRotationListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.runTask(290518, new Object[0]);
    }

    private Object runTask(int v, Object... args) {
        // Acts only when the code, reduced modulo a value from ConstantsHolder, equals 3724; any
        // other code does nothing and returns null.
        if(v % (0xC90034EA ^ ConstantsHolder.value()) == 3724) {
            CameraPreview.access$500(this.listener.preview);
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return this.runTask(i, args);
    }
}
