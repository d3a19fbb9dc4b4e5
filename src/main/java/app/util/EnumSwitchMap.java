/*
 * Maps CgmCharacteristic ordinals to switch labels: Exchange to 1, CgmControlPoint to 2, and every
 * other constant to 0.
 */
package app.util;

public class EnumSwitchMap {
    public static final int[] $SwitchMap$kt$Factory = new int[CgmCharacteristic.values().length];

    static {
        // Catching NoSuchFieldError leaves the slot at 0 if the constant is absent.
        try {
            $SwitchMap$kt$Factory[CgmCharacteristic.Exchange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kt$Factory[CgmCharacteristic.CgmControlPoint.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
