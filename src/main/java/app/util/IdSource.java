package app.util;

/**
 * Where a device identity hash was taken from.
 */
public enum IdSource {
    PROVIDER_ID,
    DEVICE_ID,
    DEVICE_DIGEST
}
