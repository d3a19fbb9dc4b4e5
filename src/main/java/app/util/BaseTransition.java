package app.util;

/**
 * Ties an observer to a live data value: while the observer is active it gets the value, and it
 * gets the current one when it becomes active. Subclasses tell when it is to be active (isActive,
 * or isAllowed for those that are always allowed).
 */
public abstract class BaseTransition {

    public final BaseLiveData mLiveData;
    public final TransitionParams mObserver;
    public boolean mActive;

    public BaseTransition(BaseLiveData liveData, TransitionParams observer) {
        this.mLiveData = liveData;
        this.mObserver = observer;
    }

    boolean isActive() {
        return isAllowed();
    }

    boolean isAllowed() {
        return false;
    }

    boolean isOwner(LifecycleHost owner) {
        return false;
    }

    void detachObserver() {
    }

    // On becoming active the observer gets the value held now
    void setActive(boolean active) {
        if (active == mActive) {
            return;
        }
        mActive = active;
        if (mActive) {
            Object value = mLiveData.getValue();
            if (value != null) {
                mObserver.onChanged(value);
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
