package app.util;

/**
 * A data binding that owns weak listeners on the values its layout observes.
 */
public interface BindingOwner {
}
