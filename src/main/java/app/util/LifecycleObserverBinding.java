/*
 * Keeps a lifecycle together with one observer registered on it, from construction until unbind
 * sends a fixed command through handleUnbind.
 */
package app.util;

/**
 * Adds an observer to a lifecycle on creation and removes it again on unbind.
 */
public class LifecycleObserverBinding {
    public final HostLifecycle lifecycle;
    public StateChangeListener2 observer;

    public LifecycleObserverBinding(final HostLifecycle lifecycle, final StateChangeListener2 observer){
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }

    private Object handleUnbind(int i, Object... args){
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            default: return null;
            case 1:
                this.lifecycle.removeObserver(this.observer);
                // Clearing the reference after removal means the binding no longer holds the
                // observer once it is unbound.
                this.observer = null;
                return null;

        }
    }

    public Object dispatch(int i, Object... args){
        return handleUnbind(i, args);
    }

    public void unbind(){
        handleUnbind(525790);
    }
}
