package app.util;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.client.android.R;

/**
 * Takes preview frames from the camera on a looper's thread, hands each frame to the result
 * handler and asks the camera for the next one.
 */
public class CameraHost {
    private final Object lock = new Object();
    private final CameraHolder camera;
    private final Handler resultHandler;
    private final Handler handler;
    private final boolean running;

    /** Decodes on the given looper's thread, delivering results to resultHandler. */
    public CameraHost(CameraHolder camera, Handler resultHandler, Looper looper) {
        this.camera = camera;
        this.resultHandler = resultHandler;
        this.handler = new Handler(looper, new DecodeMessageHandler(this));
        this.running = true;
    }

    public void handleDecode(DecodeResult decodeResult) {
        if (this.resultHandler != null) {
            this.resultHandler.obtainMessage(R.id.zxing_decode_succeeded, decodeResult).sendToTarget();
        }
        requestNextPreview();
    }

    public void handlePreviewFailed() {
        requestNextPreview();
    }

    private void requestNextPreview() {
        this.camera.requestPreview(new CameraPreviewCallback(this));
    }

    public static Object access$200(CameraHost host) {
        return host.lock;
    }

    public static boolean access$300(CameraHost host) {
        return host.running;
    }

    public static Handler access$400(CameraHost host) {
        return host.handler;
    }
}
