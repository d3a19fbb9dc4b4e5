/*
 * Routes responses that arrive on a BLE connection to the CgmConnectHandler, using the response
 * code that CgmRequests.getResponseCode reads from the bytes. Codes 37, 39, 41 and 53 go to
 * onCalibrateResponse, onTxTimeResponse, onStartResponse and onSessionStopResponse; other codes
 * are ignored.
 */
package app.util;

public class ResponseRouter implements AuthResponseListener {
    public final CgmConnectHandler handler;
    ResponseRouter(final CgmConnectHandler handler, final CgmCommandSwitchMap commandMap) {
        this.handler = handler;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        switch (method % (0xc90034ea ^ ConstantsHolder.getValue())) {
            // Id 5310 does the same routing as onResponse, taking the connection and bytes from
            // args; every path returns null.
            case 5310 -> {
                final BleConnection gattCallback = (BleConnection) args[0];
                final byte[] response = (byte[]) args[1];
                final byte opCode = CgmRequests.getResponseCode(response);

                switch (opCode) {
                    case 37:
                        CgmConnectHandler.onCalibrateResponse(handler, gattCallback, response);
                        break;
                    case 39:
                        CgmConnectHandler.onTxTimeResponse(handler, gattCallback, response);
                        break;
                    case 41:
                        CgmConnectHandler.onStartResponse(handler, gattCallback, response);
                        break;
                    case 53:
                        CgmConnectHandler.onSessionStopResponse(handler, gattCallback, response);
                        break;
                }
            }
            default -> {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onResponse(final BleConnection gattCallback, final byte[] response) {
        // The code is a signed byte, so matched values must stay within -128 to 127; a code with
        // no case leads to no action.
        final byte opCode = CgmRequests.getResponseCode(response);
        switch (opCode) {
            case 37 -> CgmConnectHandler.onCalibrateResponse(handler, gattCallback, response);
            case 39 -> CgmConnectHandler.onTxTimeResponse(handler, gattCallback, response);
            case 41 -> CgmConnectHandler.onStartResponse(handler, gattCallback, response);
            case 53 -> CgmConnectHandler.onSessionStopResponse(handler, gattCallback, response);
        }

    }
}
