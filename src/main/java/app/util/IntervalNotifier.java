/*
 * Fans interval events out to registered listeners. It is also a listener itself, so it can
 * forward events it receives from another registry. Registration, removal and notification all
 * pass through one code-based handler that locks on this instance around the shared list.
 */
package app.util;

import java.util.ArrayList;
import java.util.Iterator;

public class IntervalNotifier implements IntervalRegistry, IntervalListener {
    /**
     * Any access must hold this instance's lock, as the handler does. The list allows duplicates.
     */
    public ArrayList<IntervalListener> listeners = new ArrayList<IntervalListener>();

    public IntervalNotifier(Holder holder) {
    }

    @Override
    public void evInterval() {
        handle(346238);
    }

    @Override
    public void registerIntervalListener(IntervalListener intervalListener) {
        handle(470941, intervalListener);
    }

    @Override
    public void unregisterIntervalListener(IntervalListener intervalListener) {
        handle(190366, intervalListener);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Operation codes are reduced modulo a runtime key before being matched.
    private Object handle(int i, Object... objArr) {
        Object result = null;
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 1023:
                // Listeners are called while the lock is held. A listener that registers or
                // unregisters on the same thread during evInterval would change the list
                // mid-iteration and make the iterator fail.
                synchronized (this) {
                    Iterator<IntervalListener> it = this.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().evInterval();
                    }
                }
                return result;
            case 3573:
                IntervalListener intervalListener = (IntervalListener) objArr[0];
                synchronized (this) {
                    // Adding the same listener twice makes it receive each event twice.
                    this.listeners.add(intervalListener);
                }
                return result;
            case 4481:
                IntervalListener intervalListener2 = (IntervalListener) objArr[0];
                synchronized (this) {
                    // Only the first matching entry is removed, and removing an absent listener
                    // does nothing.
                    this.listeners.remove(intervalListener2);
                }
                return result;
            default:
                // Unknown codes are ignored and return null; every case returns null.
                return result;
        }
    }
}
