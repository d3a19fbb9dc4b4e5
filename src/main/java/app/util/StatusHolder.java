package app.util;

/**
 * The separator CompatUtils.isValidLine splits a line at.
 */
public final class StatusHolder {

    public static String separator = "";

    private StatusHolder() {
    }
}
