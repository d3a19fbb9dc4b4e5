/*
 * Static helper that loads a native library by name through Runtime.
 */
package app.util;

public final class NativeLibLoader {
    private NativeLibLoader() {
    }

    public static void load(String name) {
        Runtime.getRuntime().loadLibrary(name);
    }
}
