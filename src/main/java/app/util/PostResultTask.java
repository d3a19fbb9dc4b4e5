package app.util;

import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * Hands a scanned barcode back to the scanning activity's caller, posted after the beep.
 */
public final class PostResultTask implements Runnable {
    public final BarcodeResultHandler handler;
    public final BarcodeResult result;

    public PostResultTask(BarcodeResultHandler handler, BarcodeResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        handler.cameraController.returnResult(result);
    }
}
