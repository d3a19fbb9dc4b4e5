package app.util;

// Ordinal lookup table for switches over ErrorType.
public class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$kt$ErrorType = new int[ErrorType.values().length];

    static {
        try {
            $SwitchMap$kt$ErrorType[ErrorType.ServerUnreachable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ErrorType[ErrorType.ServiceUnavailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
