/*
 * Reads the response code of a byte array and hands codes 49, 51 and 79 to the matching static
 * handler of EgvQueryCommand, together with the stored handler. Other codes are ignored, and route
 * always returns null.
 */
package app.util;

// Routes a response byte[] by its response code.
public class ResponseRouter2 implements AuthResponseListener {

  public final EgvQueryCommand handler;

  ResponseRouter2(EgvQueryCommand handler, RequestHelper queue) {
    this.handler = handler;
  }

  @Override
  public Object dispatch(int i, Object... objects) {
    return this.route(i, objects);
  }

  private Object route(int code, Object... args) {
    switch (code % (0xc90034ea ^ ConstantsHolder.constant())) {
      case 5310:
        GattCallback gatt = (GattCallback) args[0];
        byte[] bytes = (byte[]) args[1];
        byte type = CgmRequests.getResponseCode(bytes);
        switch (type) {
          case 49:
            EgvQueryCommand.handleEgvResponse(this.handler, gatt, bytes);
            break;
          case 51:
            EgvQueryCommand.handlePredictiveEgvResponse(this.handler, gatt, bytes);
            break;
          case 79:
            EgvQueryCommand.handleCalBoundsResponse(this.handler, gatt, bytes);
            break;
        }

    }

    return null;
  }

  @Override
  public void onResponse(BleConnection gatt, byte[] bytes) {
    // The fixed code 531099 is reduced by the runtime modulus from ConstantsHolder.constant(),
    // which decides the case it reaches.
    this.route(531099, gatt, bytes);
  }
}
