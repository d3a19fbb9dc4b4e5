package app.util;

public final class VolumeFactory {

    private VolumeFactory() {}

    /**
     * The value is stored with its unit exactly as given; no conversion happens here.
     */
    public final VolumeMeasure milliliters(double value) {
        return new VolumeMeasure(value, VolumeUnit.MILLILITERS);
    }

    public final VolumeMeasure liters(double value) {
        return new VolumeMeasure(value, VolumeUnit.LITERS);
    }

    public final VolumeMeasure fluidOuncesUs(double value) {
        return new VolumeMeasure(value, VolumeUnit.FLUID_OUNCES_US);
    }

}
