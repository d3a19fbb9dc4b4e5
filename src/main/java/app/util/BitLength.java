package app.util;

// Counts how many fixed-size right shifts it takes to bring a value down to zero (at least one).
public final class BitLength {
  private static final int VALUE_MASK = 127;
  private static final int CONTINUATION_BIT = 128;
  private static final int SIGN_BIT = 64;

  public static int bitLength(long v) {
    int len = 0;
    do {
      v >>>= KeyShift.value() ^ 0x17b40a2d;
      len++;
    } while (v != 0);
    return len;
  }
}
