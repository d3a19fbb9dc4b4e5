package app.util;

import com.journeyapps.barcodescanner.BarcodeCallback;

/**
 * A barcode scanner's callback (a result, the possible result points) whose calls also go by an
 * encoded member id.
 */
public interface ResultCallback5 extends BarcodeCallback {

    Object invoke(int request, Object... args);
}
