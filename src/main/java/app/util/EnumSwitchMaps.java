/*
 * Builds ordinal-indexed tables that give each listed ChangeKind and ViewState constant a case
 * number from 1 upward, so switches do not depend on the enums' declaration order.
 */
package app.util;

// Ordinal lookup tables for switches over the two enums
public class EnumSwitchMaps {
    /**
     * Sized from values() so every ordinal has a slot; constants not assigned here keep 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$kt$ChangeKind = new int[ChangeKind.values().length];
    public static final int[] $SwitchMap$kt$ViewState;

    static {
        // Each assignment is guarded on its own, so a NoSuchFieldError for one constant leaves
        // only that slot at 0 while the rest still fill.
        try {
            $SwitchMap$kt$ChangeKind[ChangeKind.ADDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ChangeKind[ChangeKind.REMOVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ChangeKind[ChangeKind.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kt$ViewState = new int[ViewState.values().length];
        try {
            $SwitchMap$kt$ViewState[ViewState.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ViewState[ViewState.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ViewState[ViewState.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ViewState[ViewState.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
