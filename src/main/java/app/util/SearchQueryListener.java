/*
 * Declares query-text callbacks that each return a boolean, plus a generic dispatch taking an id
 * and positional arguments.
 */
package app.util;

public interface SearchQueryListener {
    boolean onQueryTextChange(String s);
    boolean onQueryTextSubmit(String s);

    Object dispatch(int i, Object... objects);
}
