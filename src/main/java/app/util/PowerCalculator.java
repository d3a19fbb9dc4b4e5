package app.util;

import androidx.health.connect.client.units.Power;

/** Makes power values from a number of watts. */
public final class PowerCalculator {
    public final Power watts(double value) {
        return Power.watts(value);
    }
}
