/*
 * Builds Temperature values tagged with a unit; it holds no state, and the number is passed on
 * without conversion.
 */
package app.util;

/**
 * Makes temperatures in a unit.
 */
public final class TemperatureCompanion {

    private TemperatureCompanion() {
    }

    /**
     * The marker argument is ignored.
     */
    public TemperatureCompanion(ConstructorMarker marker) {
        this();
    }

    public Temperature celsius(double value) {
        return new Temperature(value, TemperatureUnit.CELSIUS);
    }

    public Temperature fahrenheit(double value) {
        return new Temperature(value, TemperatureUnit.FAHRENHEIT);
    }
}
