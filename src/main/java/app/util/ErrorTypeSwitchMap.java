/*
 * Maps each ServerError ordinal to a small case number: ServerUnreachable to 1, ServiceUnavailable
 * to 2, and every other constant to 0, the array's default.
 */
package app.util;

// Ordinal lookup table for switches over ServerError.
public class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$kt$ErrorType = new int[ServerError.values().length];

    static {
        try {
            $SwitchMap$kt$ErrorType[ServerError.ServerUnreachable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$ErrorType[ServerError.ServiceUnavailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
