/*
 * Creates and cancels android.os.CancellationSignal objects through one keyed switch; create and
 * cancel2 each pass a fixed key to dispatch and cast or ignore its result.
 */
package app.util;

import android.os.CancellationSignal;

public class CancellationSignals {

    public static Object dispatch(int decodedKey, Object... args) {
        Object result = null;

        // The remainder picks the case; a remainder without a case returns null and does nothing.
        switch (decodedKey % (0xC90034EA ^ SeedCipherState.nextInt())) {
            case 1:
                CancellationSignal arg0 = (CancellationSignal) args[0];
                arg0.cancel();
                break;
            case 2:
                result = new CancellationSignal();
                break;
            default:
                break;
        }

        return result;
    }

    public static void cancel2(Object message) {
        dispatch(361149, message);
    }

    public static CancellationSignal create() {
        return (CancellationSignal) dispatch(10624);
    }
}
