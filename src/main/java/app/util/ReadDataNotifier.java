/*
 * Keeps PropertyChangeListener callbacks and delivers each DataChangeEvent to them through one
 * shared static notifier, with no extra argument.
 */
package app.util;

public class ReadDataNotifier extends CallbackRegistry<PropertyChangeListener, DataChangeEvent, Void> {
    /**
     * One instance serves every registry and performs the actual per-listener delivery.
     */
    private static final CallbackListener<PropertyChangeListener, DataChangeEvent, Void> NOTIFIER_CALLBACK = new CallbackNotifierImpl();
    
    public ReadDataNotifier() {
        super(ReadDataNotifier.NOTIFIER_CALLBACK);
    }
    
    public void notifyChange(final DataChangeEvent event, final int callbackId) {
        final Void arg = null;
        this.notifyCallbacks(event, callbackId, (Void)arg);
    }
}
