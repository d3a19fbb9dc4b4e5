package app.util;

import android.os.Handler;

import com.google.zxing.client.android.R;

/**
 * Opens, previews with and closes a camera on its worker thread; an error on opening is sent to
 * the ready handler.
 */
public class CameraHolder {
    private static final String TAG = CameraHolder.class.getSimpleName();

    /** The camera that the holder drives. */
    public interface CameraDevice {
        void open();

        void close();

        void stopPreview();

        void requestPreviewFrame(PreviewListener callback);
    }

    /** The thread that runs the camera's work. */
    public interface CameraWorker {
        void enqueue(Runnable runnable);

        void release();
    }

    private final CameraDevice camera;
    private final CameraWorker worker;
    private final Handler readyHandler;

    public CameraHolder(CameraDevice camera, CameraWorker worker, Handler readyHandler) {
        this.camera = camera;
        this.worker = worker;
        this.readyHandler = readyHandler;
    }

    public void requestPreview(PreviewListener callback) {
        this.worker.enqueue(new CameraPreviewTask(this, callback));
    }

    public static CameraDevice access$000(CameraHolder holder) {
        return holder.camera;
    }

    public static String access$100() {
        return TAG;
    }

    public static void access$200(CameraHolder holder, Exception error) {
        if (holder.readyHandler != null) {
            holder.readyHandler.obtainMessage(R.id.zxing_camera_error, error).sendToTarget();
        }
    }

    public static CameraWorker access$600(CameraHolder holder) {
        return holder.worker;
    }
}
