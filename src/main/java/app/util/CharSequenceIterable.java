/*
 * Adapts a CharSequence to Iterable<Character>: iterator() sends an opcode to dispatchCall, which
 * returns CharIterators.iterator over the stored sequence for remainder 2525 and null for any
 * other remainder.
 */
package app.util;

import java.util.Iterator;

public final class CharSequenceIterable implements Iterable<Character>, DispatchTarget {
  public final CharSequence $this_asIterable$inlined;

  public CharSequenceIterable(CharSequence sequence) {
    super();
    this.$this_asIterable$inlined = sequence;
  }

  @Override
  public Iterator<Character> iterator() {
    return (Iterator) this.dispatchCall(177788);
  }

  public Object dispatch(int opcode, Object... args) {
    return this.dispatchCall(opcode, args);
  }

  private Object dispatchCall(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ KeySource.get())) {
      case 2525: {
        return CharIterators.iterator(this.$this_asIterable$inlined);
      }
    }

    return null;
  }
}
