package app.util;

/**
 * The float limit that ApkSignatureUtils.exceedsThreshold compares against (nothing in the tree
 * fixes another value).
 */
public final class FloatThreshold {

    public static final float value = 0f;

    private FloatThreshold() {
    }
}
