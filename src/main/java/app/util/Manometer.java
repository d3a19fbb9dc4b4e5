package app.util;

/** Makes pressures from values in a unit. */
public final class Manometer {
    private Manometer() {
    }

    public Manometer(ConstructorMarker marker) {
        this();
    }

    public final Pressure millimetersOfMercury(double value) {
        return new Pressure(value, null);
    }
}
