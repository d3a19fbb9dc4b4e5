package app.util;

/** Whether the code runs on an Android device (not on a desktop JVM, Robolectric included). */
public final class PlatformFlags {
    private static final boolean ON_ANDROID_DEVICE = hasClass("libcore.io.Memory") && !hasClass("org.robolectric.Robolectric");

    private PlatformFlags() {
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isSupported() {
        return ON_ANDROID_DEVICE;
    }
}
