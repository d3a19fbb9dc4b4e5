/*
 * Wraps one Iterator as a ValueIterable. The only dispatcher case, chosen by the code modulo a
 * divisor from SeedCipherState.constant(), returns that stored iterator itself, so repeated reads
 * share one position rather than restarting.
 */
package app.util;

import java.util.Iterator;

public final class IteratorIterable implements ValueIterable {

  public final Iterator $this_asSequence$inlined;

  public IteratorIterable(Iterator iterator) {
    this.$this_asSequence$inlined = iterator;
  }

  // Runs the operation selected by the code modulo the seeded divisor
  private Object handle(int op, Object ... args) {
    switch (op % (0xc90034ea ^ SeedCipherState.constant())) {
      case 2525: {
        return this.$this_asSequence$inlined;
      }
    }
    return null;
  }

  @Override
  public Iterator iterator() {
    return (Iterator) this.handle(246831, new Object[0]);
  }

  @Override
  public Object dispatch(int op, Object ... args) {
    return this.handle(op, args);
  }
}
