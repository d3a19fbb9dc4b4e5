package app.util;

/**
 * The APK signature schemes whose signer blocks are read.
 */
public enum SigningScheme {
    V2,
    V3
}
