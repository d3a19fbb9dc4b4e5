/*
 * Holds an iterable of alert instances together with a flag asking that every active alert be made
 * inactive. Instances come only from the static factory, because the constructor is private. Both
 * values sit in public fields that also have getters. The integer-coded dispatch methods route a
 * code either to the stored alerts or to the factory.
 */
package app.util;

import com.fendaria.cgm.model.AlertInstanceInformation;

public class AlertList {

    private AlertList() {
    }

    public Iterable<AlertInstanceInformation> getAlerts() {
        return m_alerts;
    }

    public Iterable<AlertInstanceInformation> m_alerts;

    // Whether the sender asks that every active alert be made inactive instead
    public boolean m_inactivateAll;

    public boolean isInactivateAll() {
        return m_inactivateAll;
    }

    /**
     * Stores the caller's iterable by reference, so later changes to it show through, and leaves
     * the inactivate-all flag false.
     */
    public static AlertList createAlertList(Iterable<AlertInstanceInformation> alerts) {
        AlertList result = new AlertList();
        result.m_alerts = alerts;
        return result;
    }

    // Operation codes are reduced by a runtime key to select the case.
    private Object handleInstance(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                return m_alerts;
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static Object handleStatic(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.value())) {
            case 3:
                // Needs an Iterable in args[0]; an empty args array or another type makes this
                // throw.
                return createAlertList((Iterable<AlertInstanceInformation>) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleInstance(code, args);
    }
}
