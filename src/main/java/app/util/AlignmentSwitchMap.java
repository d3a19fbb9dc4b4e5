/*
 * Builds a lookup table from each AnchorType constant's ordinal to a small case number, 1 for
 * CENTER through 9 for NONE. The table is filled once, in the static initializer.
 */
package app.util;

public class AlignmentSwitchMap {
    /**
     * The array is sized from values(), so every ordinal has a slot, and constants not assigned
     * below keep 0.
     */
    public static final int[] $SwitchMap$kt$AnchorType = new int[AnchorType.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves its
        // slot at 0 while the rest are still filled.
        try {
            $SwitchMap$kt$AnchorType[AnchorType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.BASELINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
