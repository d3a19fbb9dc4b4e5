/*
 * Holder with a private constructor, so no instances can be created.
 */
package app.util;

public final class EncryptionInfoHolder {
    private EncryptionInfoHolder() {
    }
}
