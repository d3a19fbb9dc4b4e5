/*
 * Wraps a percentage number; ordering follows Double.compare, and toString adds a percent sign, so
 * 22.5 prints as 22.5%.
 */
package app.util;

/** A percentage value (such as 22.5 for 22.5%). */
public final class Percentage implements Comparable<Percentage> {
    /**
     * The number as given, not divided by 100: 22.5 means 22.5%.
     */
    private final double value;

    public Percentage(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    @Override
    public int compareTo(Percentage other) {
        return Double.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Percentage && value == ((Percentage) other).value);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return value + "%";
    }
}
