/*
 * Forwards candidate result points reported during barcode decoding to a Decoder held in a public
 * field, and does nothing while that field is null. Each public method passes a fixed id to
 * dispatch, which picks a branch from the remainder of the id against a value derived from
 * SeedCipherState.
 */
package app.util;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.journeyapps.barcodescanner.Decoder;

public class DecoderResultPointCallback implements ResultPointCallback {

  public Decoder decoder;

  public DecoderResultPointCallback() {
  }

  public DecoderResultPointCallback(Decoder decoder) {
    this.decoder = decoder;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    dispatch(521573, point);
  }

  public Decoder getDecoder() {
    return (Decoder) dispatch(122154);
  }

  public void setDecoder(Decoder decoder) {
    dispatch(233686, decoder);
  }

  public Object invoke(int methodId, Object... args) {
    return dispatch(methodId, args);
  }

  private Object dispatch(int id, Object... args) {
    switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
      case 1095: { // foundPossibleResultPoint(ResultPoint)
        ResultPoint point = (ResultPoint) args[0];
        // The field is read once into a local, so the null check and the forwarded call use the
        // same reference even if setDecoder runs in between.
        Decoder current = this.decoder;
        if (current != null) {
          current.foundPossibleResultPoint(point);
        }
        break;
      }

      case 1: // getDecoder()
        return decoder;

      case 2: // setDecoder(Decoder)
        decoder = (Decoder) args[0];
        break;

    }
    return null;
  }
}
