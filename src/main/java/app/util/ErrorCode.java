package app.util;

/**
 * The steps a device-id store goes through before it is ready, in order.
 */
public enum ErrorCode {
    INITIAL,
    PROVIDER,
    DEVICE_ID,
    DIGEST,
    HASHES,
    DONE
}
