package app.util;

import com.google.zxing.Reader;
import com.journeyapps.barcodescanner.Decoder;

/**
 * Decodes barcodes from camera frames with the given zxing reader (the scanner library's decoder).
 */
public class BarcodeDecoder extends Decoder {

    public BarcodeDecoder(Reader reader) {
        super(reader);
    }
}
