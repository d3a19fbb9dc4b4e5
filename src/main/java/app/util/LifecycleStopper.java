/*
 * On stop, refreshes the provider of the listener's DeviceIdStore; other keys go to
 * ClientBaseTask's dispatch.
 */
package app.util;

public class LifecycleStopper extends ClientBaseTask {
    public final SyncEventListener listener;

    public LifecycleStopper(SyncEventListener listener) {
        super();
        this.listener = listener;
    }

    private Object dispatchStop(int t, Object... arguments) {
        int reduced = t % (0xc90034ea ^ ConstantsHolder.value());
        switch (reduced) {
            case 1:
                DeviceIdStore.refreshProvider(listener.store);
                return null;
            default:
                // Keys that don't reduce to 1 reach the superclass with the reduced value, not the
                // original key.
                return super.dispatch(reduced, arguments);
        }
    }

    @Override
    public void stop() { dispatchStop(84977); }

    @Override
    public Object dispatch(int id, Object... args) { return dispatchStop(id, args); }
}
