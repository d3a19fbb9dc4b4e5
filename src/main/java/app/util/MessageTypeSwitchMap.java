package app.util;

public class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$kt$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        try {
            $SwitchMap$kt$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$kt$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
        try {
            $SwitchMap$kt$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError3) {
        }
        try {
            $SwitchMap$kt$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError4) {
        }
        try {
            $SwitchMap$kt$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError5) {
        }
        try {
            $SwitchMap$kt$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError6) {
        }
        try {
            $SwitchMap$kt$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError7) {
        }
    }
}
