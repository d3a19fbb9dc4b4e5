package app.util;

/**
 * A result that carries no data (INSTANCE), or an amount of energy in a unit (EnergyUnits makes
 * these).
 */
public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue(0.0, null, null);

    public final double value;
    public final EnergyUnit unit;

    public UnitValue(double value, EnergyUnit unit, ConstructorMarker marker) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return unit == null ? "kotlin.Unit" : value + " " + unit;
    }
}
