/*
 * Adapts the grams method of a MassUnit receiver into a one-argument function object. The
 * constructor passes arity 1, the receiver and MassUnit.class, plus two strings decoded at
 * runtime, to ReflectiveFunctionReference. invoke sends its argument to invokeImpl, which converts
 * it to a double and calls grams; unmatched selectors go to the superclass dispatch.
 */
package app.util;

final class GramsReference
    extends ReflectiveFunctionReference
    implements Function1 {

  GramsReference(Object obj) {
    super(1, obj, MassUnit.class, decodeKey(), decodeLabel(), 0);
  }

  // The super call must come first, so its string arguments are decoded in static helpers.
  private static String decodeKey() {
    int seed = SecureRandomSource2.value();
    String s = CodecKt.decodeString("", (short)((seed | 0x40d) & (~seed | ~1037)), (short)(SecureRandomSource2.value() ^ 0x728E));
    return s;
  }

  private static String decodeLabel() {
    int seed = ConstantSourceF.value();
    short mask = (short)(~1034 & seed | ~seed & 0x40a);
    int[] codes = new int[""
        .length()];
    CodePointIterator iterator = new CodePointIterator("");
    int count = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CharCodec codec = CharCodec.of(codePoint);
      int base = codec.offsetFor(codePoint);
      // Each code point gets its index XORed with mask added to it, because (key & base) + (key |
      // base) equals key + base; count likewise advances by exactly one each step.
      int key = ~count & mask | ~mask & count;
      codes[count] = codec.codeFor((key & base) + (key | base));
      count = (count & 1) + (count | 1);
    }

    return new String(codes,0,count);
  }

  private Object invokeImpl(int code, Object... args) {
    int selector = code % (0xc90034ea ^ SeedCipherState.value());
    switch (selector) {
      case 2325: {
        // The argument must be a Number; any other type throws ClassCastException.
        double value = ((Number)(Object)args[0]).doubleValue();
        return ((MassUnit)this.receiver).grams(value);
      }
    }

    return super.dispatch(selector, args);
  }

  @Override
  public Object invoke(Object argument1) {
    return invokeImpl(76679, argument1);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return invokeImpl(code, args);
  }
}
