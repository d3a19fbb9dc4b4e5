/*
 * Wraps a meter count in an immutable value that sorts, compares and hashes by that number.
 */
package app.util;

/**
 * A length covered, such as the distance of one lap, held in meters.
 */
public final class Distance implements Comparable<Distance> {

    private final double meters;

    public Distance(double meters) {
        this.meters = meters;
    }

    public double getMeters() {
        return meters;
    }

    @Override
    public int compareTo(Distance other) {
        // Double.compare gives a total order, so even NaN sorts consistently, above every other
        // value.
        return Double.compare(meters, other.meters);
    }

    @Override
    public boolean equals(Object other) {
        // Uses == on the doubles, so two NaN distances are equal only when they are the same
        // object.
        return this == other || (other instanceof Distance && meters == ((Distance) other).meters);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(meters);
    }

    @Override
    public String toString() {
        return meters + " meters";
    }
}
