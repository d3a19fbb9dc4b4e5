/*
 * Runs an Android service that owns a ConnectionController and reacts to Bluetooth bond and radio
 * broadcasts through its inner receiver. The lifecycle callbacks, the private start and stop
 * helpers and the static accessors do no work themselves. Each passes a fixed request code to a
 * dispatcher, which reduces it modulo a value built from SeedCipherState.constant() and runs the
 * case matching the remainder. Shared state lives in public fields: the controller, its criteria
 * provider and event listener, the receiver, the binder and an error flag. A controller is built
 * from the provider and listener held at that moment, so set them first if it should see them.
 */
package com.fendaria.cgm.tx.mediator;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.fendaria.cgm.model.enums.BluetoothRadioState;

import app.util.ConnectionEventListener;
import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.ConnectionController;
import app.util.BufferCodec;
import app.util.CharCodec;
import app.util.NumberSource;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.KeyTable;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.LocalBinder;
import app.util.ConstantSourceF;
import app.util.ConnectionCriteriaProvider;
import app.util.ClassHashes;
import app.util.NameDecoder;

@SuppressLint("Registered")
public class BleCommunicationService extends Service {

    private  static final String CLASS_NAME;

    static {
        // Each mask is XORed with ClassHashes.constant(), so the two arguments depend on that
        // runtime value. The cast to short keeps only the low 16 bits; for example, 0x00012345
        // becomes 0x2345.
        int tagMask = 0x124ed9ce ^ 0xedb10ebf;
        int stepMask = ConstantSourceF.constant() ^ (0x50147c48 ^ 0xc94cbd56);
        CLASS_NAME = BinaryUtils.decode("", (short) (ClassHashes.constant() ^ tagMask), (short) (ClassHashes.constant() ^ stepMask));
    }

    /**
     * As an inner class, it reads the service's m_controller and m_eventListener at receive time,
     * not at registration. Once onDestroy clears the listener, onReceive ignores every broadcast.
     */
    public class BluetoothChangeReceiver extends BroadcastReceiver {
        @SuppressLint("MissingPermission")
        private void bondChange(Intent intent){
            if (m_controller != null) {
                // Decode the extra key that holds the device
                short key = (short) (ConstantSourceF.constant() ^ 0x10fe);
                int[] codes = new int["".length()];
                CodePointIterator codeIterator = new CodePointIterator("");
                int length = 0;
                while (codeIterator.hasNext()) {
                    int codePoint = codeIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each character's value is shifted by three times the key plus its own index,
                    // so the same character maps differently at different positions. Index 2, for
                    // instance, shifts by 2 more than index 0.
                    codes[length] = codec.fromValue(key + key + key + length + value);
                    length++;
                }
                // The name is built from only the first length entries of codes, one per code
                // point read.
                BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra(new String(codes, 0, length));
                String sAddress = device.getAddress();
                String sName = device.getName();
                m_eventListener.evBondChange(device.getBondState(), sAddress, sName);
                if (device.getBondState() == BluetoothDevice.BOND_BONDED){
                    m_controller.bonded(device);
                }
                else if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    m_controller.bondNone(device);
                }
            }
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            if (m_eventListener != null) {
                String action = intent.getAction();
                // Bond broadcasts are matched first. Anything else is checked against the second
                // decoded action below.
                if (action.equals(BufferCodec.decode("", (short) (SecureRandomSource3.constant() ^ 0x62a8), (short) (SecureRandomSource3.constant() ^ 0x7731)))) {
                    bondChange( intent);
                }
                else {
                    // Decode the radio state action
                    short key = (short) (SecureRandomSource2.constant() ^ 0x75d1);
                    short step = (short) (SecureRandomSource2.constant() ^ 0x4b4b);
                    int[] codes = new int["".length()];
                    CodePointIterator codeIterator = new CodePointIterator("");
                    int length = 0;
                    while (codeIterator.hasNext()) {
                        int codePoint = codeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[length] = codec.fromValue(key + length + value + step);
                        length++;
                    }
                    // Only a match here leads to radioChange. Any other action is dropped without
                    // a call.
                    if (action.equals(new String(codes, 0, length))) {
                        radioChange( intent);
                    }
                }
            }
        }
        private void radioChange(Intent intent){
            // Decode the extra key that holds the radio state
            short key = (short) (SecureRandomSource3.constant() ^ 0xb51);
            short step = (short) (SecureRandomSource3.constant() ^ 0xc5f);
            int[] codes = new int["".length()];
            CodePointIterator codeIterator = new CodePointIterator("");
            int length = 0;
            while (codeIterator.hasNext()) {
                int codePoint = codeIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Unlike the other decoders, this one subtracts the key and the index and adds the
                // step.
                codes[length] = codec.fromValue(value - (key + length) + step);
                length++;
            }
            // A missing extra yields -1, which matches no case, so nothing is stopped or reported.
            int radioState = intent.getIntExtra(new String(codes, 0, length), -1);
            // Every known state first calls the stop helper, and only STATE_ON then calls the
            // start helper. A new controller is therefore built only after the old one has been
            // stopped.
            switch (radioState) {
                case BluetoothAdapter.STATE_OFF:
                    stopConnectionController();
                    m_eventListener.evBluetoothRadioChange(BluetoothRadioState.Off);
                    break;
                case BluetoothAdapter.STATE_ON:
                    stopConnectionController();
                    startConnectionController();
                    m_eventListener.evBluetoothRadioChange(BluetoothRadioState.On);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    stopConnectionController();
                    m_eventListener.evBluetoothRadioChange(BluetoothRadioState.TurningOff);
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    stopConnectionController();
                    m_eventListener.evBluetoothRadioChange(BluetoothRadioState.TurningOn);
                    break;
            }
        }

        // Routes a request code to the matching receiver step
        private Object dispatchReceiver(int req, Object... args) {
            switch (req % (0xc90034ea ^ SeedCipherState.constant())) {
                case 2:
                    bondChange((Intent) args[0]);
                    break;
                case 3:
                    radioChange((Intent) args[0]);
                    break;
                case 4:
                    onReceive((Context) args[0], (Intent) args[1]);
                    break;
                default:
                    return null;
            }
            return null;
        }

        /**
         * Gives outside code access to the receiver steps by request code, through the same
         * modulus as the service's dispatchers.
         */
        public Object call(int req, Object... args) {
            return dispatchReceiver(req, args);
        }
    }
    /**
     * These fields are public and are also read and written through the static accessors. The
     * receiver case reaching bondChange checks m_controller only.
     */
    public ConnectionController m_controller;
    public ConnectionCriteriaProvider m_provider;
    public ConnectionEventListener m_eventListener;
    public BluetoothChangeReceiver m_bluetoothChangeReceiver;
    /**
     * Created once, with this service, when the service object is built. Every bind returns this
     * same binder.
     */
    public LocalBinder m_binder = new LocalBinder(this);
    /**
     * Set to true by case 18 when it receives a null intent.
     */
    public boolean m_isServiceError = false;

    // Routes a request code to the matching lifecycle step
    private Object dispatchLifecycle(int req, Object... args) {
        switch (req % (0xc90034ea ^ SeedCipherState.constant())) {
            // Stops and drops the controller. Because of the null check, a second call does
            // nothing.
            case 14:
                if (m_controller != null) {
                    m_controller.stop();
                    m_controller = null;
                }
                break;

            // Refuses to replace a running controller and logs instead. Otherwise it builds one
            // from the application context plus the current provider and listener, then starts it.
            case 13:
                if (m_controller != null) {
                    Logger3.e(CryptoUtils.transformString("", (short) (SecureRandomSource2.constant() ^ 0x6d5a)), NameDecoder.decode("", (short) (NumberSource.constant() ^ 0xffffaf3f)));
                } else {
                    m_controller = new ConnectionController(  this.getApplicationContext(), m_provider, m_eventListener);
                    m_controller.start();
                }
                break;

            // Returns the shared binder whatever intent is passed.
            case 15: {
                Intent intent0 = (Intent)args[0];
                return m_binder;
            }
            // Logs, then runs the framework's onCreate.
            case 16: {
                Logger3.i(CryptoUtils.decryptString("", (short) (ConstantSourceF.constant() ^ 0x2244), (short) (ConstantSourceF.constant() ^ 0x42e2)), KeyTable.decodeStringA("", (short) (NumberSource.constant() ^ ~0x48fd)));
                super.onCreate();
            }
            break;
            // The boxed Integer arguments are unboxed here. START_STICKY asks the system to
            // recreate the service after it is killed, and such a restart can bring a null intent,
            // which is what sets the error flag. The super call's result is discarded.
            case 18: {
                Intent intent1 = (Intent)args[0];
                int flags  = (Integer)args[1];
                int startId  =(Integer) args[2];
                if (intent1 == null)
                    m_isServiceError = true;
                super.onStartCommand(intent1, flags, startId);

                return START_STICKY;
            }
            // Unregisters the receiver first so no later broadcast reaches it. Then it stops the
            // controller and clears the listener, which would also make a running onReceive return
            // early.
            case 17: {
                super.onDestroy();
                if (m_bluetoothChangeReceiver != null) {
                    unregisterReceiver(m_bluetoothChangeReceiver);
                    m_bluetoothChangeReceiver = null;
                }
                if (m_controller != null) {
                    m_controller.stop();
                    m_controller = null;
                }
                m_eventListener = null;
                // Decode the log tag
                short key = (short) (ClassHashes.constant() ^ 0xffffc5ec);
                short step = (short) (ClassHashes.constant() ^ ~0x2067);
                int[] codes = new int["".length()];
                CodePointIterator codeIterator = new CodePointIterator("");
                int length = 0;
                while (codeIterator.hasNext()) {
                    int codePoint = codeIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The key table entry cycles with the index. With a four-entry table, index 5
                    // uses entry 1, mixed with twice the key plus index times step.
                    int mixed = KeyTable.KEYS[length % KeyTable.KEYS.length] ^ (key + key + length * step);
                    codes[length] = codec.fromValue(mixed + value);
                    length++;
                }
                String tag = new String(codes, 0, length);
                Logger3.i(tag, KeyTable.decodeStringB("", (short) (SecureRandomSource2.constant() ^ 0x1e0a)));
               return null;
            }

        }

        // Any unmatched remainder returns null.
        return null;
    }

    /**
     * Passes a fixed code; the case it reaches depends on the runtime modulus.
     */
    private void startConnectionController() {
        dispatchLifecycle(37190);
    }

    private void stopConnectionController() {
        dispatchLifecycle(138100);
    }

    /**
     * Each static accessor passes the service as args[0] and, for setters, the new value as
     * args[1]. Setters return the value they stored.
     */
    public static ConnectionController getConnectionController(BleCommunicationService service) {
        return (ConnectionController) dispatch(398328, service);
    }

    public static ConnectionCriteriaProvider setConnectionCriteriaProvider(BleCommunicationService service, ConnectionCriteriaProvider provider) {
        return (ConnectionCriteriaProvider) dispatch(63736, service, provider);
    }

    public static ConnectionEventListener getConnectionEventListener(BleCommunicationService service) {
        return (ConnectionEventListener) dispatch(339909, service);
    }

    public static ConnectionEventListener setConnectionEventListener(BleCommunicationService service, ConnectionEventListener listener) {
        return (ConnectionEventListener) dispatch(185891, service, listener);
    }

    public static boolean isServiceError(BleCommunicationService service) {
        // The boxed result is unboxed to boolean here.
        return (Boolean) dispatch(31873, service);
    }

    public static boolean setServiceError(BleCommunicationService service, boolean isServiceError) {
        return (Boolean) dispatch(10630, service, isServiceError);
    }

    public static void startConnectionController(BleCommunicationService service) {
        dispatch(106229, service);
    }

    public static BluetoothChangeReceiver getBluetoothChangeReceiver(BleCommunicationService service) {
        return (BluetoothChangeReceiver) dispatch(456756, service);
    }

    public static BluetoothChangeReceiver setBluetoothChangeReceiver(BleCommunicationService service, BluetoothChangeReceiver receiver) {
        return (BluetoothChangeReceiver) dispatch(408958, service, receiver);
    }

    /**
     * Static and stateless: it acts only on the service passed in args[0]. The three dispatchers
     * share one modulus but have separate case tables, so remainder 4 sets the provider here but
     * runs onReceive in dispatchReceiver.
     */
    public static Object dispatch(int req, Object... args) {
        switch (req % (0xc90034ea ^ SeedCipherState.constant())) {
            case 7: {
                BleCommunicationService se = (BleCommunicationService) args[0];
                return se.m_isServiceError;
            }
            case 9: {
                BleCommunicationService sender = (BleCommunicationService) args[0];
                sender.startConnectionController();
                return null;
            }
            case 4: {
                BleCommunicationService send = (BleCommunicationService) args[0];
                ConnectionCriteriaProvider dProvider = (ConnectionCriteriaProvider) args[1];
                send.m_provider = dProvider;
                return dProvider;
            }
            case 8: {
                BleCommunicationService se = (BleCommunicationService) args[0];
                boolean val = (Boolean) args[1];
                se.m_isServiceError = val;
                return val;
            }
            case 3: {
                BleCommunicationService instance = (BleCommunicationService) args[0];
                return instance.m_controller;
            }
            case 10: {
                BleCommunicationService instance = (BleCommunicationService) args[0];
                return instance.m_bluetoothChangeReceiver;
            }
            case 6: {
                BleCommunicationService instance = (BleCommunicationService) args[0];
                ConnectionEventListener m_eventListener = (ConnectionEventListener) args[1];
                instance.m_eventListener = m_eventListener;
                return m_eventListener;
            }
            case 11: {
                BleCommunicationService instance = (BleCommunicationService) args[0];
                BluetoothChangeReceiver m_bluetoothChangeReceiver = (BluetoothChangeReceiver) args[1];
                instance.m_bluetoothChangeReceiver = m_bluetoothChangeReceiver;
                return m_bluetoothChangeReceiver;
            }
            case 5: {
                BleCommunicationService instance = (BleCommunicationService) args[0];
                return instance.m_eventListener;
            }
            case 12: {
                BleCommunicationService sender = (BleCommunicationService) args[0];
                sender.stopConnectionController();
                return null;
            }
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent){Object __result = dispatchLifecycle(281498,intent); return (IBinder)__result;  }

    @Override
    public void onCreate(){ dispatchLifecycle(424896); }

    @Override
    public void onDestroy(){ dispatchLifecycle(339921); }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){Object __result = dispatchLifecycle(488630,intent, flags, startId); return (int)__result;  }


    /**
     * Gives outside code the lifecycle steps by request code.
     */
    public Object call(int req, Object... args) {
        return dispatchLifecycle(req, args);
    }
}
