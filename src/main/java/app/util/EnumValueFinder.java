package app.util;

class EnumValueFinder implements NumberLookup {

  // Runs the operation selected by the code modulo the seeded divisor
  private Object dispatch(int op, Object ... args) {
    switch (op % (0xc90034ea ^ SeedCipherState.constant())) {
      case 1066: {
        return AccessType.forNumber((Integer) args[0]);
      }
    }
    return null;
  }

  @Override
  public Object Build(int op, Object ... args) {
    return this.dispatch(op, args);
  }

  @Override
  public EnumValue findValueByNumber(int number) {
    return (EnumValue) this.dispatch(425946, number);
  }
}
