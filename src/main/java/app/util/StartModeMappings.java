/*
 * Maps each StartMode ordinal to a fixed case number, 1 to 4 for DEFAULT, ATOMIC, UNDISPATCHED and
 * LAZY, for switches over StartMode.
 */
package app.util;

public final class StartModeMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mappings = new int[StartMode.values().length];
        try {
            mappings[StartMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[StartMode.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[StartMode.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[StartMode.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mappings;
    }
}
