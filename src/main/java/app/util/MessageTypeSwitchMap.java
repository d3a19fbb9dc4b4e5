/*
 * Maps each GeneratedMessageMethod constant's ordinal to a fixed case number from 1 to 7, so a
 * switch over that enum can use these stable numbers instead of ordinals. Each assignment sits in
 * its own try block so that a constant missing from the enum at run time raises NoSuchFieldError,
 * leaves its slot at zero and does not stop the others.
 */
package app.util;

public class MessageTypeSwitchMap {
    /**
     * Sized to the enum's constant count; slots not set below stay 0, which none of the case
     * numbers uses.
     */
    public static final int[] $SwitchMap$kt$GeneratedMessageMethod = new int[GeneratedMessageMethod.values().length];

    static {
        try {
            $SwitchMap$kt$GeneratedMessageMethod[GeneratedMessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$kt$GeneratedMessageMethod[GeneratedMessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
        try {
            $SwitchMap$kt$GeneratedMessageMethod[GeneratedMessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError3) {
        }
        try {
            $SwitchMap$kt$GeneratedMessageMethod[GeneratedMessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError4) {
        }
        try {
            $SwitchMap$kt$GeneratedMessageMethod[GeneratedMessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError5) {
        }
        try {
            $SwitchMap$kt$GeneratedMessageMethod[GeneratedMessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError6) {
        }
        try {
            $SwitchMap$kt$GeneratedMessageMethod[GeneratedMessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError7) {
        }
    }
}
