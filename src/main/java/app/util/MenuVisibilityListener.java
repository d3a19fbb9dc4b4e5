package app.util;

/**
 * Listener for receiving events that occur with the visibility of the menu.
 */
public interface MenuVisibilityListener {
    /**
     * Called whenever the menu opens or closes.
     * @param isOpen True if the menu is open, false if closed.
     */
    void onMenuVisibilityChanged(boolean isOpen); 

    /** Dispatches an operation by its code. */
    public Object dispatchCall(int __op, Object... args);
}
