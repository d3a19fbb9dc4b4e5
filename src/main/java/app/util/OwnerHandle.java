package app.util;

/** The owner on whose behalf a view's animation runs. */
public interface OwnerHandle {
}
