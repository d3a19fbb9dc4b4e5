/*
 * Maps the ordinal of each DimensionBehaviour and AnchorType constant to a fixed case number,
 * starting at 1. A switch can then branch on a number that does not change if the enum's
 * declaration order changes. The static block fills both arrays once, when the class loads.
 * Ordinals without an entry keep the default 0.
 */
package app.util;

// Ordinal lookup tables used by switches over the layout constraint enums.
public class ConstraintSwitchMaps {
    /**
     * Sized from values() so that every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$kt$DimensionBehaviour = new int[DimensionBehaviour.values().length];
    public static final int[] $SwitchMap$kt$AnchorType;

    static {
        // Each store sits in its own try block. If a constant is absent at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0, and the remaining stores still run.
        try {
            $SwitchMap$kt$DimensionBehaviour[DimensionBehaviour.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$DimensionBehaviour[DimensionBehaviour.WRAP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$DimensionBehaviour[DimensionBehaviour.MATCH_PARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$DimensionBehaviour[DimensionBehaviour.MATCH_CONSTRAINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Filled after the first table, in the same way, with numbers 1 to 9.
        $SwitchMap$kt$AnchorType = new int[AnchorType.values().length];
        try {
            $SwitchMap$kt$AnchorType[AnchorType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.BASELINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$AnchorType[AnchorType.CENTER.ordinal()] = 6;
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
