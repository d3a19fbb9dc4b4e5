/*
 * A deprecated callback reporting the selected navigation item by position and id, with a generic
 * dispatch entry.
 */
package app.util;

@Deprecated
public interface NavigationListener {
    public boolean onNavigationItemSelected(int itemPosition, long itemId);
    public Object dispatch(int n, Object ... objectArray);
}
