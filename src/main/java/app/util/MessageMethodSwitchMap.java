/*
 * Builds a table that maps GeneratedMessageMethod ordinals to the case numbers 1 to 7, so that a
 * switch over the enum can branch on fixed ints. The table has one slot per enum constant, and a
 * slot left unassigned keeps 0.
 */
package app.util;

/**
 * Maps MessageMethod constants to switch indices.
 */
public class MessageMethodSwitchMap {
    /**
     * Index this table with ordinal(); for example, the slot for GET_PARSER holds 5.
     */
    public static final int[] $SwitchMap$kt$MessageMethod = new int[GeneratedMessageMethod.values().length];

    static {
        // Each assignment is guarded on its own, so if a constant is absent at run time,
        // NoSuchFieldError skips only that entry and the other entries are still filled.
        try {
            $SwitchMap$kt$MessageMethod[GeneratedMessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$MessageMethod[GeneratedMessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$MessageMethod[GeneratedMessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$MessageMethod[GeneratedMessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$MessageMethod[GeneratedMessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$MessageMethod[GeneratedMessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$MessageMethod[GeneratedMessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
