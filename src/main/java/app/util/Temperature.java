/*
 * An immutable temperature tagged with a unit, convertible to Celsius or Fahrenheit. Equality,
 * ordering and hashing compare raw values when units match and Celsius values otherwise. Instances
 * come from the Companion factories. invoke and invokeStatic route numeric ids to the same
 * methods.
 */
package app.util;

public final class Temperature implements Comparable {

    public final double value;

    public final TemperatureUnit type;

    Temperature(final double value, final TemperatureUnit type) {
        this.value = value;
        this.type = type;
    }

    public final double getCelsius() {
        double result;
        switch (this.type) {
            case CELSIUS:
                result = this.value;
                break;
            case FAHRENHEIT:
                // Example: 212 °F gives (212 - 32) / 1.8 = 100.
                result = (this.value - 32.0) / 1.8;
                break;
            default:
                // Units other than the two handled throw UnknownUnitException.
                throw new UnknownUnitException();
        }

        return result;
    }

    public final double getFahrenheit() {
        double result;
        switch (this.type) {
            case CELSIUS:
                // Example: 100 °C gives 100 * 1.8 + 32 = 212.
                result = this.value * 1.8 + 32;
                break;
            case FAHRENHEIT:
                result = this.value;
                break;
            default:
                throw new UnknownUnitException();
        }

        return result;
    }

    public String toString() {
        return this.value + " " + this.type.getTitle();
    }

    public int hashCode() {
        // Hashing the Celsius value matches equals, which compares Celsius values across units.
        return Double.hashCode(this.getCelsius());
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof Temperature && (this.type == ((Temperature) other).type ? this.value == ((Temperature) other).value : this.getCelsius() == ((Temperature) other).getCelsius()));
    }

    /**
     * Same-unit pairs compare raw values; mixed units compare converted Celsius, so 212 °F and 100
     * °C compare as 0.
     */
    public int compareTo(Temperature other) {
        return this.type == other.type ?
                Double.compare(this.value, other.value) :
                Double.compare(this.getCelsius(), other.getCelsius());
    }

    /**
     * Raw Comparable bridge; a non-Temperature argument throws ClassCastException at the cast.
     */
    @Override public int compareTo(Object other) {
        return compareTo((Temperature) other);
    }

    /**
     * Reduces id by the runtime modulus. Remainders 1 and 700 both compare, and unmatched
     * remainders return null.
     */
    public Object invoke(int id, Object... args) {
        switch (id % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                return compareTo((Temperature) args[0]);
            case 2:
                return getCelsius();
            case 3:
                return getFahrenheit();
            case 700:
                return compareTo((Temperature) args[0]);
            case 993:
                return equals(args[0]);
            case 2223:
                return hashCode();
            case 4422:
                return toString();
            default:
                return null;
        }
    }


    // Static

    public static final TemperatureCompanion Companion = new TemperatureCompanion(null);

    public static final Temperature celsius(final double value) {
        return Temperature.Companion.celsius(value);
    }

    public static final Temperature fahrenheit(final double value) {
        return Temperature.Companion.fahrenheit(value);
    }

    /**
     * Remainders 7 and 8 build a Temperature from a boxed Double argument; others return null.
     */
    public static Object invokeStatic(int id, Object... args) {
        Temperature result;
        switch (id % (0xc90034ea ^ DispatchKey.value())) {
            case 7:
                result = Companion.celsius((Double) args[0]);
                break;
            case 8:
                result = Companion.fahrenheit((Double) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
