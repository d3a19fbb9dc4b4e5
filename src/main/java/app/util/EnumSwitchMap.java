package app.util;

public class EnumSwitchMap {
    public static final int[] $SwitchMap$kt$Factory = new int[Factory.values().length];

    static {
        try {
            $SwitchMap$kt$Factory[Factory.Exchange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kt$Factory[Factory.CgmControlPoint.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
