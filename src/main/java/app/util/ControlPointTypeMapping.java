/*
 * Table indexed by CgmCharacteristic ordinal: Exchange maps to 1, CgmControlPoint to 2, and every
 * other slot stays 0. Each store catches NoSuchFieldError, so a constant missing at runtime leaves
 * its slot at 0.
 */
package app.util;

public class ControlPointTypeMapping {
    public static final int[] $SwitchMap$kt$CgmCharacteristic = new int[CgmCharacteristic.values().length];

    static {
        try {
            $SwitchMap$kt$CgmCharacteristic[CgmCharacteristic.Exchange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kt$CgmCharacteristic[CgmCharacteristic.CgmControlPoint.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
