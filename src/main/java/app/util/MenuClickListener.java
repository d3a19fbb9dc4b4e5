/*
 * Looks up, once at construction, a public method on the owner's class that takes a single
 * MenuItem, then calls it reflectively on each click. A boolean return becomes the click result,
 * and any other return counts as handled.
 */
package app.util;

import android.view.MenuItem;

import java.lang.reflect.Method;

/** Calls the method an inflated menu item names in its onClick attribute, on the item's owner. */
public class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final Object owner;
    private final Method method;

    public MenuClickListener(Object owner, String methodName) {
        this.owner = owner;
        try {
            // getMethod sees only public methods, inherited ones included, so a missing or
            // non-public method fails here, with its name as the message, and not at click time.
            this.method = owner.getClass().getMethod(methodName, MenuItem.class);
        } catch (Exception e) {
            throw new IllegalStateException(methodName, e);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            // Only a primitive boolean return type is read back; a void or Boolean-object method
            // takes the second invoke and reports true.
            if (method.getReturnType() == Boolean.TYPE) {
                return (Boolean) method.invoke(owner, item);
            }
            method.invoke(owner, item);
            return true;
        } catch (Exception e) {
            // Lookup-free invoke failures, including an exception thrown by the target method,
            // surface unchecked wrapped once more.
            throw new RuntimeException(e);
        }
    }
}
