/*
 * Maps each Variance constant's ordinal to a 1-based switch label: INVARIANT to 1, IN to 2 and OUT
 * to 3.
 */
package app.util;

public final class VarianceMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Variance.values().length];
        try {
            // A NoSuchFieldError is caught so that a missing constant leaves its slot at 0 rather
            // than failing class initialization.
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
