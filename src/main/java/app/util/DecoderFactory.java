/*
 * Builds a BarcodeDecoder configured from a map of ZXing decode hints.
 */
package app.util;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface DecoderFactory {
    Object dispatch(int selector, Object... args);

    BarcodeDecoder createDecoder(Map<DecodeHintType, ?> hints);
}
