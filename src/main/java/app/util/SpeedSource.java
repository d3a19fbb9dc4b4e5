package app.util;

import androidx.health.connect.client.units.Velocity;

/** Makes speeds from values in a unit (see Health Connect's Velocity). */
public final class SpeedSource {
    public final Velocity metersPerSecond(double value) {
        return Velocity.metersPerSecond(value);
    }
}
