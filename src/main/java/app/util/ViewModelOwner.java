/*
 * Declares a getter for a default ViewModelFactory2, plus selector dispatch.
 */
package app.util;

public interface ViewModelOwner {
    ViewModelFactory2 getDefaultViewModelProviderFactory();

    Object dispatch(int selector, Object... args);
}
