package app.util;

/**
 * A platform that is built only where it is supported: on Android.
 */
public final class SupportedBuilder extends Support {

    private static final boolean isSupported = Support.Companion.isAndroid();

    public SupportedBuilder(ConstructorMarker marker) {
    }

    public static boolean access$isSupported$cp() {
        return isSupported;
    }
}
