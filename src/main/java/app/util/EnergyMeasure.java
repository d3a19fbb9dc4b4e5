package app.util;

/**
 * A power, such as a basal metabolic rate, held in watts and made from watts or kilocalories per
 * day.
 */
public final class EnergyMeasure implements Comparable<EnergyMeasure> {

    /** Watts in one kilocalorie per day: 4184 joules spread over 86400 seconds. */
    private static final double WATTS_PER_KILOCALORIE_PER_DAY = 4184.0 / 86400.0;

    public static final Companion Companion = new Companion();

    private final double watts;

    private EnergyMeasure(double watts) {
        this.watts = watts;
    }

    public double getWatts() {
        return watts;
    }

    public double getKilocaloriesPerDay() {
        return watts / WATTS_PER_KILOCALORIE_PER_DAY;
    }

    @Override
    public int compareTo(EnergyMeasure other) {
        return Double.compare(watts, other.watts);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EnergyMeasure && watts == ((EnergyMeasure) other).watts);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(watts);
    }

    @Override
    public String toString() {
        return watts + " W";
    }

    /** Makes powers from a value in a unit. */
    public static final class Companion {

        private Companion() {
        }

        public EnergyMeasure watts(double value) {
            return new EnergyMeasure(value);
        }

        public EnergyMeasure kilocaloriesPerDay(double value) {
            return new EnergyMeasure(value * WATTS_PER_KILOCALORIE_PER_DAY);
        }
    }
}
