/*
 * Immutable value type holding one double, with ordering, equality, hashing and text all derived
 * from that value. Instances come from the companion Manometer, which the static dispatcher calls,
 * or from the public constructor taking a ConstructorMarker. Instance methods pass codes to a
 * private dispatcher, and the static factory passes them to a separate one. Both pick a case by
 * the code modulo a divisor from SeedCipherState.constant().
 */
package app.util;

public final class Pressure implements Comparable {

  /**
   * The companion is built with a null marker, and the static factory case delegates its amount to
   * it.
   */
  public static final Manometer Companion = new Manometer((ConstructorMarker) null);
  /**
   * Shared zero instance, returned as is by one dispatcher case rather than built anew.
   */
  public static final Pressure ZERO = new Pressure(0.0d);
  public final double value;

  private Pressure(double d) {
    this.value = d;
  }

  /**
   * The marker parameter is never read. It only gives this public constructor a signature distinct
   * from the private one.
   */
  public Pressure(double d, ConstructorMarker marker) {
    this(d);
  }

  public static final Pressure millimetersOfMercury(double d) {
    return (Pressure) dispatchStatic(217758, d);
  }

  // Runs the static operation selected by the code modulo the seeded divisor
  public static Object dispatchStatic(int op, Object ... args) {
    switch (op % (0xc90034ea ^ SeedCipherState.constant())) {
      case 7: {
        double amount = (Double) args[0];
        return Companion.millimetersOfMercury(amount);
      }
    }
    return null;
  }

  // Runs the instance operation selected by the code modulo the seeded divisor
  private Object dispatch(int op, Object ... args) {
    switch (op % (0xc90034ea ^ SeedCipherState.constant())) {
      case 1: {
        Pressure other = (Pressure) args[0];
        // The mask and step come from SecureRandomSource3 and feed the per-character transform
        // that builds the name passed to the null check.
        int seed = SecureRandomSource3.nextConstant();
        short mask = (short) (seed ^ 11584);
        short step = (short) (SecureRandomSource3.nextConstant() ^ 0x747e);
        // Decodes the parameter name used by the null check
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int decoded = codec.decode(codePoint);
          codes[count] = codec.encode((count * step ^ mask) + decoded);
          count++;
        }
        // The other operand is checked through NullChecks before its value is read.
        NullChecks.checkNotNullParameter(other, new String(codes, 0, count));
        // Double.compare gives a total order, treating NaN as equal to itself and above every
        // number and placing -0.0 below 0.0.
        return Double.compare(this.value, other.value);
      }
      case 2: {
        return this.value;
      }
      case 3: {
        return ZERO;
      }
      case 700: {
        // Arguments that are not a Pressure fail the cast. The typed compareTo then re-enters the
        // dispatcher.
        return this.compareTo((Pressure) args[0]);
      }
      case 993: {
        Object other = args[0];
        boolean equal = true;
        // Identity short-circuits first. After that the primitive != makes 0.0 and -0.0 equal and
        // two distinct instances holding NaN unequal.
        if (this != other) {
          if (!(other instanceof Pressure)) {
            equal = false;
          } else if (this.value != ((Pressure) other).value) {
            equal = false;
          }
        }
        return equal;
      }
      case 2223: {
        // The hash depends only on the stored double.
        return Double.hashCode(this.value);
      }
      case 4422: {
        // The text starts with the raw value, and a suffix produced by the loop below is appended.
        StringBuilder builder = new StringBuilder().append(this.value);
        int seed = KeySeed.constant();
        short mask = (short) ~(seed ^ 0x4bed);
        // Decodes the suffix appended to the value
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int decoded = codec.decode(codePoint);
          short[] keys = DecodeKeys.KEYS;
          short key = keys[count % keys.length];
          codes[count] = codec.encode(decoded - ((mask + count) ^ key));
          count++;
        }
        return builder.append(new String(codes, 0, count)).toString();
      }
    }
    return null;
  }

  @Override
  public int compareTo(Object object) {
    return (Integer) this.dispatch(329982, object);
  }

  public int compareTo(Pressure other) {
    return (Integer) this.dispatch(254929, other);
  }

  @Override
  public boolean equals(Object object) {
    return (Boolean) this.dispatch(208122, object);
  }

  public final double getMillimetersOfMercury() {
    return (Double) this.dispatch(462059, new Object[0]);
  }

  @Override
  public int hashCode() {
    return (Integer) this.dispatch(60644, new Object[0]);
  }

  @Override
  public String toString() {
    return (String) this.dispatch(227484, new Object[0]);
  }

  public final Pressure zero$connect_client_release() {
    return (Pressure) this.dispatch(233687, new Object[0]);
  }

  /**
   * Forwards raw codes to the instance dispatcher.
   */
  public Object Build(int op, Object ... args) {
    return this.dispatch(op, args);
  }
}
