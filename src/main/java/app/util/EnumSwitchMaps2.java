/*
 * Builds ordinal-to-case tables for switches over Category and Variant. Each table is sized to its
 * enum's values, and the constants get case numbers 1 to 5 and 1 respectively. Each entry has its
 * own try, so a constant missing at run time raises NoSuchFieldError, leaves its slot at 0, and
 * the other entries still fill.
 */
package app.util;

public class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$kt$Category = new int[Category.values().length];
    public static final int[] $SwitchMap$kt$Variant;

    static {
        try {
            $SwitchMap$kt$Category[Category.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Category[Category.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Category[Category.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Category[Category.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Category[Category.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kt$Variant = new int[Variant.values().length];
        try {
            $SwitchMap$kt$Variant[Variant.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
