/*
 * Builds a table from each FieldType constant's ordinal to a fixed case number from 1 to 18,
 * filled once when the class initializes. Switch code can then branch on these stable numbers
 * rather than on ordinals, which would shift if the enum were reordered.
 */
package app.util;

public class FieldTypeSwitchMap {
    /**
     * The table is sized to the enum's length at load time. Any constant not assigned below keeps
     * 0, which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$kt$FieldType = new int[FieldType.values().length];

    static {
        // Each assignment has its own try. If one constant is missing from the loaded FieldType
        // class, the NoSuchFieldError skips only that entry and the remaining entries are still
        // filled.
        try {
            $SwitchMap$kt$FieldType[FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$FieldType[FieldType.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // ENUM holds the highest number, 18, so a new constant needs its own try block with a
            // number not used above.
            $SwitchMap$kt$FieldType[FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
