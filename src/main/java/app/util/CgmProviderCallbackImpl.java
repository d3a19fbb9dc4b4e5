package app.util;

/**
 * Hands the alerts of the CGM service to the alert manager.
 */
public final class CgmProviderCallbackImpl implements CgmProviderCallback {
    public final AlertManager manager;

    public CgmProviderCallbackImpl(AlertManager manager) {
        this.manager = manager;
    }

    @Override
    public void evAlertData(AlertList alertList) {
        AlertManager.handleCgmProviderUpdate(this.manager, alertList);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
