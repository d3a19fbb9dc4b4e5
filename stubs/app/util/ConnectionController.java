// Stand-in for the Bluetooth link to the CGM transmitter, which BleCommunicationService starts and
// stops and tells of bond changes. The transmitter is a device this project does not rebuild: the
// stand-in keeps whether it runs and finds no transmitter, so it reports no event.
package app.util;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class ConnectionController {

    public final Context m_context;
    public final ConnectionCriteriaProvider m_provider;
    public final ConnectionEventListener m_listener;
    public boolean m_isRunning;

    public ConnectionController(Context context, ConnectionCriteriaProvider provider, ConnectionEventListener listener) {
        m_context = context;
        m_provider = provider;
        m_listener = listener;
    }

    public void start() {
        m_isRunning = true;
    }

    public void stop() {
        m_isRunning = false;
    }

    public void bonded(BluetoothDevice device) {
    }

    public void bondNone(BluetoothDevice device) {
    }
}
