package app.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The system health checker of CgmServiceContext: keeps the listeners (the alert manager) that the
 * alerts about the phone and the app go to.
 */
public class SystemHealthMonitor implements SystemHealthChecker {
    public final CopyOnWriteArrayList<AlertDataListener> m_alertUpdateCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void registerAlertUpdateCallback(AlertDataListener listener) {
        m_alertUpdateCallbacks.addIfAbsent(listener);
    }

    @Override
    public void unregisterAlertUpdateCallback(AlertDataListener listener) {
        m_alertUpdateCallbacks.remove(listener);
    }
}
