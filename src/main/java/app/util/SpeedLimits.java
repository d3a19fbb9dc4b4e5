package app.util;

import androidx.health.connect.client.units.Velocity;

/**
 * The range a speed sample must lie in: up to the highest speed a record takes.
 */
public final class SpeedLimits {

    private static final Velocity MAX_SPEED = Velocity.metersPerSecond(1_000_000.0);

    private SpeedLimits() {
    }

    public static Velocity access$getMAX_SPEED$cp() {
        return MAX_SPEED;
    }
}
