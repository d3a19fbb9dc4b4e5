/*
 * Passes each amount in milliliters, liters or US fluid ounces straight to the matching Health
 * Connect Volume factory method and returns the result.
 */
package app.util;

import androidx.health.connect.client.units.Volume;

public final class VolumeFactory {

    private VolumeFactory() {}

    public final Volume milliliters(double value) {
        return Volume.milliliters(value);
    }

    public final Volume liters(double value) {
        return Volume.liters(value);
    }

    public final Volume fluidOuncesUs(double value) {
        return Volume.fluidOuncesUs(value);
    }

}
