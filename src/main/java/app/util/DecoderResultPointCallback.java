package app.util;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public class DecoderResultPointCallback implements ResultPointCallback {

  public ResultPointDecoder decoder;

  public DecoderResultPointCallback() {
  }

  public DecoderResultPointCallback(ResultPointDecoder decoder) {
    this.decoder = decoder;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    dispatch(521573, point);
  }

  public ResultPointDecoder getDecoder() {
    return (ResultPointDecoder) dispatch(122154);
  }

  public void setDecoder(ResultPointDecoder decoder) {
    dispatch(233686, decoder);
  }

  public Object invoke(int methodId, Object... args) {
    return dispatch(methodId, args);
  }

  private Object dispatch(int id, Object... args) {
    switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
      case 1095: { // foundPossibleResultPoint(ResultPoint)
        ResultPoint point = (ResultPoint) args[0];
        ResultPointDecoder current = this.decoder;
        if (current != null) {
          current.foundPossibleResultPoint(point);
        }
        break;
      }

      case 1: // getDecoder()
        return decoder;

      case 2: // setDecoder(ResultPointDecoder)
        decoder = (ResultPointDecoder) args[0];
        break;

    }
    return null;
  }
}
