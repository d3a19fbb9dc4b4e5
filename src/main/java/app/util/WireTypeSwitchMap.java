/*
 * Maps FieldType ordinals to the switch labels 1, 2 and 3 for MESSAGE, ENUM and GROUP; every other
 * kind keeps 0.
 */
package app.util;

public class WireTypeSwitchMap {
    public static final int[] $SwitchMap$kt$ProtoFieldKind = new int[FieldType.values().length];

    static {
        // Each entry is guarded on its own, so a NoSuchFieldError for one missing constant leaves
        // the others set.
        try {
            $SwitchMap$kt$ProtoFieldKind[FieldType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ProtoFieldKind[FieldType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ProtoFieldKind[FieldType.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
