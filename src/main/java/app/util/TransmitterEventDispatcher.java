/*
 * Receives Bluetooth, connection, scan and permission events for a BLE communication manager. It
 * reposts each one as a task on a handler thread started in the constructor, so listener callbacks
 * return at once and the work runs in order on that one thread. Every event method boxes its
 * arguments and passes them with a fixed key to a key-routed dispatcher. Each handled branch wraps
 * an event-specific task in an outer BluetoothEventRunnable before posting it. A static entry
 * point instead clears the scan results and logs a communication-start event directly.
 */
package app.util;

import android.os.Handler;
import android.os.HandlerThread;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.BluetoothEventType;
import com.fendaria.cgm.model.enums.BluetoothRadioState;

import java.util.ArrayList;

public class TransmitterEventDispatcher implements ConnectionEventListener {
    public final BleCommunicationManager callback;
    public final ArrayList<String> scanResults;
    /**
     * Bound to the worker thread's looper, so posted tasks run one at a time in posting order,
     * away from the caller's thread.
     */
    public Handler handler;
    private HandlerThread workerThread;

    public TransmitterEventDispatcher(BleCommunicationManager callback) {
        this.callback = callback;
        this.scanResults = new ArrayList<>();
        this.workerThread = new HandlerThread(CompatUtils.decodeString("", (short) (SeedSource.seedInt() ^ 0xffffe161), (short) (SeedSource.seedInt() ^ 0xffffddaa)));
        // HandlerThread returns a null looper until the thread has started, so start must come
        // before getLooper.
        this.workerThread.start();
        this.handler = new Handler(workerThread.getLooper());
    }

    // Routes a call by its key, reduced modulo a runtime value; each event is posted to the worker thread.
    private Object dispatchImpl(int i, Object[] objArr) {
        // Branches differ only in the inner task. Permission notifiers take the boolean and a
        // fixed int, and IntEventTask takes a fixed int. The remaining branches pass the radio
        // state, the bond values, the auth context, the scan error text, or the transmitter id and
        // its string.
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1:
                // The boolean arrives boxed, so a null element fails unboxing with
                // NullPointerException before anything is posted.
                this.handler.post(new BluetoothEventRunnable(this, new PermissionEventNotifier(this, ((Boolean) objArr[0]).booleanValue(), 1), 2));
                break;
            case 2:
                this.handler.post(new BluetoothEventRunnable(this, new PermissionEventNotifier(this, ((Boolean) objArr[0]).booleanValue(), 3), 2));
                break;
            case 3:
                this.handler.post(new BluetoothEventRunnable(this, new IntEventTask(this, 5), 2));
                break;
            case 4:
                this.handler.post(new BluetoothEventRunnable(this, new IntEventTask(this, 4), 2));
                break;
            case 1010:
                this.handler.post(new BluetoothEventRunnable(this, new PermissionEventNotifier(this, ((Boolean) objArr[0]).booleanValue(), 0), 2));
                break;
            case 1011:
                // The inner task here is itself a BluetoothEventRunnable built around the radio
                // state. The scan-error branch below builds one around the error string the same
                // way.
                this.handler.post(new BluetoothEventRunnable(this, new BluetoothEventRunnable(this, (BluetoothRadioState) objArr[0], 1), 2));
                break;
            case 1012:
                // Bond values are read as an int and then two strings, in the same order
                // evBondChange boxes them.
                this.handler.post(new BluetoothEventRunnable(this, new BondEventTask(this, ((Integer) objArr[0]).intValue(), (String) objArr[1], (String) objArr[2]), 2));
                break;
            case 1015:
                this.handler.post(new BluetoothEventRunnable(this, new IntEventTask(this, 0), 2));
                break;
            case 1016:
                this.handler.post(new BluetoothEventRunnable(this, new IntEventTask(this, 3), 2));
                break;
            case 1017:
                this.handler.post(new BluetoothEventRunnable(this, new ConnectionEventTask(this, (AuthContext) objArr[0], 1), 2));
                break;
            case 1019:
                this.handler.post(new BluetoothEventRunnable(this, new ConnectionEventTask(this, (AuthContext) objArr[0], 0), 2));
                break;
            case 1021:
                this.handler.post(new BluetoothEventRunnable(this, new PermissionEventNotifier(this, ((Boolean) objArr[0]).booleanValue(), 2), 2));
                break;
            case 1023:
                this.handler.post(new BluetoothEventRunnable(this, new IntEventTask(this, 1), 2));
                break;
            case 1025:
                this.handler.post(new BluetoothEventRunnable(this, new BluetoothEventRunnable(this, (String) objArr[0], 0), 2));
                break;
            case 1026:
                this.handler.post(new BluetoothEventRunnable(this, new ScanStartTask(this, (TransmitterId) objArr[0], (String) objArr[1]), 2));
                break;
            case 1027:
                this.handler.post(new BluetoothEventRunnable(this, new IntEventTask(this, 2), 2));
                break;
            // Unknown keys post nothing; both exits return null.
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Reduces the key by the same modulus as the instance dispatcher and reads the dispatcher
        // instance from element 0.
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 6:
                ((TransmitterEventDispatcher) objArr[0]).scanResults.clear();
                // The list is cleared before logging, so it is empty when the start event is
                // recorded. The log call runs inline on the caller's thread instead of being
                // posted to the worker thread.
                BleCommunicationManager.logEvent(((TransmitterEventDispatcher) objArr[0]).callback, BluetoothEventType.CommunicationStart);
                return null;
            default:
                return null;
        }
    }

    public static void startCommunication(TransmitterEventDispatcher transmitterEventDispatcher) {
        // Passes the instance as the only argument, which is what the static branch expects.
        dispatchStatic(371776, new Object[]{transmitterEventDispatcher});
    }

    @Override
    public void evBatteryModeChange(boolean z) {
        dispatchImpl(250627, new Object[]{new Boolean(z)});
    }

    @Override
    public void evBluetoothRadioChange(BluetoothRadioState bluetoothRadioState) {
        dispatchImpl(133786, new Object[]{bluetoothRadioState});
    }

    @Override
    public void evBondChange(int i, String str, String str2) {
        // Boxes the code and the two strings in the order the bond branch reads them.
        dispatchImpl(192208, new Object[]{new Integer(i), str, str2});
    }

    @Override
    public void evCommunicationEnd() {
        dispatchImpl(101924, new Object[0]);
    }

    @Override
    public void evCommunicationStart() {
        dispatchImpl(473695, new Object[0]);
    }

    @Override
    public void evConnectionError(AuthContext authContext) {
        dispatchImpl(346232, new Object[]{authContext});
    }

    @Override
    public void evConnectionSuccess(AuthContext authContext) {
        dispatchImpl(526808, new Object[]{authContext});
    }

    @Override
    public void evDndAccessChange(boolean z) {
        dispatchImpl(59442, new Object[]{new Boolean(z)});
    }

    @Override
    public void evInterval() {
        dispatchImpl(85999, new Object[0]);
    }

    @Override
    public void evScanError(String str) {
        dispatchImpl(494948, new Object[]{str});
    }

    @Override
    public void evScanStart(TransmitterId transmitterId, String str) {
        dispatchImpl(277198, new Object[]{transmitterId, str});
    }

    @Override
    public void evServiceError() {
        dispatchImpl(43515, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    public void requestBatteryMode(boolean z) {
        // These request methods share the dispatcher with the listener events, so any branch their
        // key reaches posts to the worker thread rather than running inline.
        dispatchImpl(100910, new Object[]{new Boolean(z)});
    }

    public void startScan() {
        dispatchImpl(313352, new Object[0]);
    }

    public void stopScan() {
        dispatchImpl(297420, new Object[0]);
    }

    public void requestDndAccess(boolean z) {
        dispatchImpl(525791, new Object[]{new Boolean(z)});
    }
}
