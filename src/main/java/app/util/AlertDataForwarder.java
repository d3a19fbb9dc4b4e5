/*
 * Adapts an AlertManager to the AlertDataListener callback. evAlertData sends the incoming
 * AlertList through an integer-selected dispatcher. On its matching case, the dispatcher passes
 * the manager and the list to AlertManager.handleSystemHealthUpdate; unmatched selectors do
 * nothing and return null.
 */
package app.util;

public final class AlertDataForwarder implements AlertDataListener {
    public final AlertManager delegate;

    public AlertDataForwarder(AlertManager alertManager) {
        this.delegate = alertManager;
    }

    @Override
    public final void evAlertData(AlertList cliEvent) {
        dispatchInstance(293112, cliEvent);
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // The selector is reduced modulo a value mixed from ContactInfo.modeFlag(), so which case
        // a given number reaches depends on that flag.
        switch (i % (0xc90034ea ^ ContactInfo.modeFlag())) {
            case 1007: {
                AlertList alertList = (AlertList) objArr[0];
                AlertManager.handleSystemHealthUpdate(delegate, alertList);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
