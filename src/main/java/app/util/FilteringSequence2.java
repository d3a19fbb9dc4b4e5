/*
 * Wraps a ValueIterable together with a Function1 predicate and a boolean sendWhen, and hands out
 * a FilteringSequenceIterator built over this instance as its iterator. Iterator creation and the
 * static field accessors both go through integer-keyed dispatchers. Each dispatcher reduces its
 * key by a modulus computed from SeedCipherState.seedValue(), so each entry point works only while
 * its fixed key reduces to the matching case.
 */
package app.util;

import java.util.Iterator;

public final class FilteringSequence2<T> implements ValueIterable<T> {
   public final ValueIterable<T> sequence;
   public final boolean sendWhen;
   public final Function1<T, Boolean> predicate;

   private Object dispatchIterator(int key, Object... args) {
      Object iterator;
      // The remainder picks the case: only 2525 builds a new FilteringSequenceIterator over this
      // object, and any other remainder yields null without reading args.
      switch (key % (0xc90034ea ^ SeedCipherState.seedValue())) {
         case 2525:
            iterator = new FilteringSequenceIterator(this);
            break;
         default:
            iterator = null;
      }

      return iterator;
   }

   /**
    * Reads one field of the FilteringSequence2 in args[0], chosen by remainder: 3 gives predicate,
    * 4 gives sendWhen boxed, and 5 gives sequence. Other remainders return null before args is
    * touched, while anything in args[0] that is not a FilteringSequence2 throws
    * ClassCastException.
    */
   public static Object staticDispatch(int key, Object... args) {
      Object value;
      switch (key % (0xc90034ea ^ SeedCipherState.seedValue())) {
         case 3:
            value = ((FilteringSequence2) args[0]).predicate;
            break;
         case 4:
            value = ((FilteringSequence2) args[0]).sendWhen;
            break;
         case 5:
            value = ((FilteringSequence2) args[0]).sequence;
            break;
         default:
            return null;
      }

      return value;
   }

   @Override
   public Iterator<T> iterator() {
      // No extra arguments are passed, and the cast lets a null through unchanged if the key does
      // not reduce to 2525.
      return (Iterator)this.dispatchIterator(119367);
   }

   @Override
   public Object dispatch(int by, Object... args) {
      return this.dispatchIterator(by, args);
   }

   public FilteringSequence2(ValueIterable<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
      int seed = ConstantSourceF.constantValue();
      // (seed | 0x2043) & (~seed | ~0x2043) equals seed XOR 0x2043, which the short cast cuts to
      // 16 bits.
      short mask = (short)((seed | 0x2043) & (~seed | ~8259));
      int[] decoded = new int["".length()];
      CharCodec codec = new CharCodec("");
      int pos = 0;
      // decode the parameter name for the null check
      while (codec.hasNext()) {
         int codePoint = codec.next();
         CharMapper mapper = CharMapper.of(codePoint);
         int charValue = mapper.decodeChar(codePoint);
         // Each of the three carry loops adds by XOR plus a shifted carry, so offset ends as mask
         // + mask + pos; with mask 3 at pos 2, the code point is lowered by 8.
         int offset = mask;
         int addend = mask;
         while (addend != 0) {
            int sum = offset ^ addend;
            addend = (offset & addend) << 1;
            offset = sum;
         }
         int secondAddend = mask;
         while (secondAddend != 0) {
            int sum = offset ^ secondAddend;
            secondAddend = (offset & secondAddend) << 1;
            offset = sum;
         }
         int positionAddend = pos;
         while (positionAddend != 0) {
            int sum = offset ^ positionAddend;
            positionAddend = (offset & positionAddend) << 1;
            offset = sum;
         }
         decoded[pos] = mapper.encodeChar(charValue - offset);
         // The same carry-add increments pos by one, and the final pos is the length handed to new
         // String.
         int carry = 1;
         while (carry != 0) {
            int sum = pos ^ carry;
            carry = (pos & carry) << 1;
            pos = sum;
         }
      }

      // sequence and predicate must be non-null, and checkNotNullParameter throws before any field
      // is assigned; sendWhen is a primitive and needs no check.
      Intrinsics.checkNotNullParameter(sequence, new String(decoded, 0, pos));
      Intrinsics.checkNotNullParameter(predicate,
            MaskedStringDecoder.decode("", (short)(SeedCipherState.seedValue() ^ 0x4c71),
            (short)(SeedCipherState.seedValue() ^ 0x1cec)));
      // The wildcard-typed arguments are stored through unchecked casts to the exact field types.
      this.sequence = (ValueIterable<T>) sequence;
      this.sendWhen = sendWhen;
      this.predicate = (Function1<T, Boolean>) predicate;
   }

   public FilteringSequence2(ValueIterable sequence, boolean sendWhen, Function1 predicate, int mask, DefaultConstructorMarker marker) {
      // bit 1 of the mask selects the default sendWhen
      this(sequence, mask + 2 - (mask | 2) != 0 ? true : sendWhen, predicate);
   }

   /**
    * These static accessors pass fixed keys to staticDispatch and cast whatever field their key's
    * remainder selects.
    */
   public static final ValueIterable access$getSequence$p(FilteringSequence2 $this) {
      return (ValueIterable)staticDispatch(265555, $this);
   }

   public static final Function1 access$getPredicate$p(FilteringSequence2 $this) {
      return (Function1)staticDispatch(100912, $this);
   }

   public static final boolean access$getSendWhen$p(FilteringSequence2 $this) {
      // The result is unboxed from Boolean, so a null from a non-matching remainder would raise
      // NullPointerException.
      return (Boolean)staticDispatch(100913, $this);
   }
}
