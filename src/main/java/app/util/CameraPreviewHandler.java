/*
 * Handles Handler messages for a CameraPreview: a preview-size-ready message passes its ScoredItem
 * payload to the preview through access$300. A camera-error message pauses an active preview and
 * reports the exception to the object that access$400 returns. Every call goes through
 * dispatchCase, which reduces an int selector modulo a value computed from SeedCipherState and
 * switches on the remainder; remainders with no case yield null.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.CameraPreview;

/**
 * Handles CameraPreview events.
 */
public class CameraPreviewHandler implements Handler.Callback {
    public final CameraPreview preview;

    public CameraPreviewHandler(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public boolean handleMessage(Message message) {
        // The Boolean is unboxed from dispatchCase's Object result; it tells the Handler whether
        // this callback consumed the message.
        return (Boolean) dispatchCase(214549, message);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        // The divisor depends on SeedCipherState at run time, so which case a given selector
        // reaches depends on that value.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 2109: {
                Message message = (Message) objArr[0];
                int what = message.what;
                boolean handled;
                if (what == R.id.zxing_prewiew_size_ready) {
                    CameraPreview.access$300(preview, (ScoredItem) message.obj);
                    handled = true;
                } else {
                    if (what == R.id.zxing_camera_error) {
                        Exception exc = (Exception) message.obj;
                        // Only an active preview is paused and told of the error; for an inactive
                        // one the exception is dropped.
                        if (preview.isActive()) {
                            preview.pause();
                            CameraPreview.access$400(preview).cameraError(exc);
                        }
                    }
                    // Error messages and unknown `what` values both report false, so Android's
                    // Handler still runs its own handleMessage for them.
                    handled = false;
                }
                return handled;
            }
            default:
                return null;
        }
    }
}
