package app.util;

/**
 * Mutable holder pairing a ViewModelStore target with an arbitrary value, with no behavior of its
 * own.
 */
public final class BundleHolder {
    public ViewModelStore target;
    public Object value;
}
