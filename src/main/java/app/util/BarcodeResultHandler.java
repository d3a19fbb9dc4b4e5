/*
 * Receives the barcode scanner's callbacks and sends both of them, along with the generic invoke
 * entry, into one dispatcher keyed by a request code. For a decoded result, the dispatcher pauses
 * capture and plays the beep and vibration. It then posts a PostResultTask to the controller's
 * handler, so the result is processed later on that handler's thread instead of inside the
 * callback.
 */
package app.util;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public class BarcodeResultHandler implements ResultCallback5 {
    /**
     * The capture manager, beep manager and handler are all reached through static accessors on
     * this controller, and the posted task receives this handler object to work with.
     */
    public final CameraController cameraController;

    BarcodeResultHandler(CameraController cameraController2) {
        this.cameraController = cameraController2;
    }

    @Override
    public void barcodeResult(BarcodeResult lastResult) {
        dispatchResult(478560, lastResult);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
        dispatchResult(343218, list);
    }

    /**
     * The case is chosen by the request modulo a divisor built from SeedCipherState.value(). The
     * casts on args assume that each code arrives with the argument types its case expects.
     */
    private Object dispatchResult(int request, Object... args) {
        switch (request % (0xc90034ea ^ SeedCipherState.value())) {
            case 570: {
                BarcodeResult rawResult = (BarcodeResult) args[0];
                // Capture is paused before the task is posted, so no further frames are decoded
                // while the posted task is still waiting to run.
                CameraController.getCaptureManager(this.cameraController).pause();
                CameraController.getBeepManager(this.cameraController).playBeepSoundAndVibrate();
                CameraController.getHandler(this.cameraController).post(new PostResultTask(this, rawResult));
                return null;
            }
            case 3314:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int request, Object... args) {
        return dispatchResult(request, args);
    }
}
