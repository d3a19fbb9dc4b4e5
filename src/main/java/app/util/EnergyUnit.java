package app.util;

/** The units an energy amount is given in. */
public enum EnergyUnit {
    CALORIES,
    JOULES,
    KILOCALORIES,
    KILOJOULES
}
