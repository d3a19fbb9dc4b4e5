/*
 * Forwards touch exploration state changes from AccessibilityManager to a wrapped
 * TouchExplorationListener. All three overrides go through dispatch. Equality and hash code depend
 * only on the wrapped listener, so two adapters around equal listeners compare equal and hash
 * alike. Selectors that dispatch does not match return null.
 */
package app.util;

import android.view.accessibility.AccessibilityManager;

/**
 * Implementation of {@link android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener}
 * that delegates its methods to a {@link TouchExplorationListener}.
 */
public final class TouchExplorationListenerAdapter
        implements AccessibilityManager.TouchExplorationStateChangeListener {

    /**
     * The only state. It is used for forwarding, equality and hashing.
     */
    public final TouchExplorationListener listener;

    public TouchExplorationListenerAdapter(TouchExplorationListener listener) {
        this.listener = listener;
    }

    private Object dispatch(int selector, Object... args) {
        Object result = null;
        switch (selector % (0xc90034ea ^ SeedCipherState.key())) {
            case 993:
                {
                    Object other = args[0];
                    boolean equal;
                    if (this == other) {
                        equal = true;
                    } else if (!(other instanceof TouchExplorationListenerAdapter)) {
                        equal = false;
                    } else {
                        TouchExplorationListenerAdapter otherAdapter = (TouchExplorationListenerAdapter) other;
                        // Two distinct adapters are equal exactly when their listeners are equal
                        // by the listener's own equals.
                        equal = listener.equals(otherAdapter.listener);
                    }
                    result = equal;
                    break;
                }
            case 2223:
                // Matches equals, because the hash comes from the same field that equality uses.
                result = listener.hashCode();
                break;
            case 3173:
                {
                    // The boolean arrives boxed in the argument array and is unboxed before the
                    // listener is called.
                    boolean enabled = (Boolean) args[0];
                    listener.onTouchExplorationStateChanged(enabled);
                    // The state-change branch leaves result as null, since the callback returns
                    // nothing.
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch(213433, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(320883);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The boolean is boxed into the varargs array here and unboxed again in dispatch.
        dispatch(40350, enabled);
    }

    public Object callDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
