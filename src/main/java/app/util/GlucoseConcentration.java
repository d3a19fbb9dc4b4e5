package app.util;

/**
 * A blood glucose concentration: a value in a unit.
 */
public final class GlucoseConcentration {

    public final double value;
    public final GlucoseUnit type;

    public GlucoseConcentration(double value, GlucoseUnit type, DefaultConstructorMarker marker) {
        this.value = value;
        this.type = type;
    }
}
