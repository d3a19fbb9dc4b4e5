package app.util;

/**
 * A length: a value in a unit.
 */
public final class Length {

    public final double value;
    public final LengthUnit type;

    public Length(double value, LengthUnit type, DefaultConstructorMarker marker) {
        this.value = value;
        this.type = type;
    }
}
