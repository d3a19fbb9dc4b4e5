/*
 * Serializable, mutable holder for one long value. toString goes through a dispatcher keyed by an
 * operation code, which renders the value or returns null for an unmatched code.
 */
package app.util;

import java.io.Serializable;

public final class LongBox implements Serializable {
  public long element;

  private Object dispatchToString(int i, Object... objArr) {
    int pb = i % (0xC90034EA ^ SeedCipherState.currentValue());
    switch (pb) {
      case 4422:
        return String.valueOf(this.element);
      default:
        return null;
    }
  }

  @Override
  public String toString() {
    return (String) dispatchToString(317771, new Object[0]);
  }

  public Object dispatch(int p, Object... vararg) {
    return dispatchToString(p, vararg);
  }
}
