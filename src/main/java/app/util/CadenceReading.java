/*
 * Immutable reading pairing an Instant with a cadence in revolutions per minute, whose rpm value
 * is range-checked on construction. Equality, hashing and the rpm getter all go through one
 * private dispatcher keyed by an operation code, which the public dispatch method also exposes to
 * callers.
 */
package app.util;

import java.time.Instant;

public final class CadenceReading {
  public final Instant time;
  public final double revolutionsPerMinute;

  public CadenceReading(Instant instant, double d) {
    // Decodes an embedded string for the null check.
    short key = (short) (ConstantSourceF.getValue() ^ 0x54c2);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.codeOf(ch);
      short[] table = KeyTable.values;
      chars[count] = codec.charOf(code - (table[count % table.length] ^ (key + count)));
      count++;
    }
    // Rejects a null instant before any field is assigned, naming the parameter with the decoded
    // label.
    Intrinsics.checkNotNullParameter(instant, new String(chars, 0, count));
    this.time = instant;
    this.revolutionsPerMinute = d;
    short value = (short) (ConstantSourceF.getValue() ^ 0x3c80);
    String label = StringDecryptor.decrypt("", value);
    // The stored rpm value goes with the decoded label first to a lower-bound check and then to an
    // upper-bound check against the CadenceLimits maximum.
    RangeChecks.requireNonNegative(this.revolutionsPerMinute, label);
    RangeChecks.requireNotMore(this.revolutionsPerMinute, CadenceLimits.access$getMAX_RPM$cp(), label);
  }

  private Object dispatchValue(int i, Object... objArr) {
    // The code is reduced modulo a divisor built at run time from SeedCipherState, and the
    // remainder picks the case; any unmatched remainder returns null.
    int pb = i % (0xC90034EA ^ SeedCipherState.currentValue());
    Object obj = null;
    boolean z = true;
    switch (pb) {
      case 1:
        obj = Double.valueOf(this.revolutionsPerMinute);
        break;
      case 993:
        Object obj2 = objArr[0];
        // Equal when it is the same reference, or another CadenceReading with an equal time and
        // the same rpm value.
        if (this != obj2) {
          if (!(obj2 instanceof CadenceReading)) {
            z = false;
          } else if (!Intrinsics.areEqual(this.time, ((CadenceReading) obj2).time)) {
            z = false;
          } else if (this.revolutionsPerMinute != ((CadenceReading) obj2).revolutionsPerMinute) {
            z = false;
          }
        }
        obj = z;
        break;
      case 2223:
        // Mixes both fields with the usual multiplier of 31, using the same fields the equality
        // case compares, so equal readings hash alike.
        obj = Integer.valueOf((this.time.hashCode() * 31) + Double.hashCode(this.revolutionsPerMinute));
        break;
    }
    return obj;
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) dispatchValue(48792, obj);
  }

  public final double getRevolutionsPerMinute() {
    return ((Double) dispatchValue(446125, new Object[0])).doubleValue();
  }

  public final Instant getTime() {
    return this.time;
  }

  @Override
  public int hashCode() {
    return ((Integer) dispatchValue(315572, new Object[0])).intValue();
  }

  public Object dispatch(int p, Object... vararg) {
    return dispatchValue(p, vararg);
  }
}
