/*
 * Observer wrapper that ties a BaseLiveData observer to a LifecycleHost's lifecycle. Each override
 * forwards to dispatchLifecycle. The observer counts as active while the owner's state is at least
 * STARTED. It removes itself from the live data once the owner is DESTROYED, and it can unregister
 * from the owner's lifecycle. Remainders not handled here go to BaseTransition's dispatch.
 */
package app.util;

public class LifecycleBoundObserver extends BaseTransition implements StateChangeListener2 {
    public final BaseLiveData liveData;
    public final LifecycleHost owner;

    public LifecycleBoundObserver(BaseLiveData liveData, LifecycleHost owner,  TransitionParams observer) {
        super(liveData, observer);
        this.liveData = liveData;
       this.owner = owner;
    }

    // onStateChanged
    @Override
    public void onStateChanged(  LifecycleHost source, LifecycleEvent eventEvent) {
        dispatchLifecycle(220880, source, eventEvent);
    }

    // detachObserver
    @Override
    void detachObserver() {
        dispatchLifecycle(361150);
    }

    // isOwner
    @Override
    boolean isOwner(  LifecycleHost owner) {
        return (Boolean) dispatchLifecycle(26558, owner);
    }

    // isActive
    @Override
    boolean isActive() {
        return (Boolean) dispatchLifecycle(238999);
    }

    private Object dispatchLifecycle(int i, Object... args) {
        int d = i % (0xc90034ea ^ SeedCipherState.seedValue());

        switch (d) {
            case 2: {
                this.owner.getLifecycle().removeObserver(this);
                return null;
            }

            case 3: {
                LifecycleHost owner = (LifecycleHost) args[0];

                // Compares by reference, not equals.
                return Boolean.valueOf(this.owner == owner);
            }

            case 4: {
                return Boolean.valueOf(!this.owner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.STARTED) ? false : true);
            }

            case 3129: {
                LifecycleHost source = (LifecycleHost) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                LifecycleState currentState = this.owner.getLifecycle().getCurrentState();

                // Once the owner is destroyed, the wrapped observer is removed from the live data
                // and the active flag is left unchanged.
                if (currentState == LifecycleState.DESTROYED) {
                    this.liveData.removeObserver(this.mObserver);
                    return null;
                }

                LifecycleState prevState = null;

                // The state is read again after each setActive call, and the loop repeats until it
                // stops changing. This way the active flag ends up matching the latest state even
                // if that state moved during the call.
                while (prevState != currentState) {
                    boolean isActive = this.owner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.STARTED);

                    setActive(isActive);
                    prevState = currentState;
                    currentState = this.owner.getLifecycle().getCurrentState();
                }
                return null;
            }

            default:
        }
        // The remainder d, not the original selector, is passed to the parent.
        return super.dispatch(d, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLifecycle(i, args);
    }
}
