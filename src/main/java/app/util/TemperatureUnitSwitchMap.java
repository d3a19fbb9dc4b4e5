/*
 * Maps TemperatureUnit ordinals to switch labels: CELSIUS 1, FAHRENHEIT 2, others 0.
 */
package app.util;

public final class TemperatureUnitSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TemperatureUnit.values().length];
        // Guarded so a constant missing at run time leaves its slot 0 rather than failing class
        // setup.
        try {
            iArr[TemperatureUnit.CELSIUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TemperatureUnit.FAHRENHEIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
