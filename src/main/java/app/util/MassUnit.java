package app.util;

import androidx.health.connect.client.units.Mass;

/** Makes masses from values in a unit (see Health Connect's Mass). */
public final class MassUnit {
    public final Mass grams(double value) {
        return Mass.grams(value);
    }

    public final Mass kilograms(double value) {
        return Mass.kilograms(value);
    }
}
