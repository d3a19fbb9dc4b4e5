/*
 * Represents an arithmetic sequence of longs that runs from first toward an inclusive bound by a
 * nonzero step, and can be used in for-each loops. The constructor rejects a zero step and a step
 * of Long.MIN_VALUE. It stores as last the value computed by ProgressionUtils rather than the
 * bound passed in. Every accessor routes through dispatch. Emptiness depends on the sign of the
 * step, equality and hashing treat all empty progressions alike, and iteration is delegated to a
 * ProgressionIterator built from first, last and step.
 */
package app.util;

import java.util.Iterator;

public class LongProgression implements Iterable<Long>, DispatchTarget {
    public static final ProgressionCompanion Companion = new ProgressionCompanion(null);

    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive, long step) {
      // A zero step would never advance, so it is rejected with an IllegalArgumentException.
      if (step == 0L) {
        short key = (short) (0x1d59);
        int seed = SecureRandomSource2.constant();
        short mask = (short) (seed ^ key);
        short length = (short) ("".length());
        int[] codes = new int[length];
        int count = 0;
        CodePointIterator it = new CodePointIterator("");
        while (it.hasNext()) {
          int codePoint = it.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          codes[count] = codec.toChar(codec.offset(codePoint) - (mask ^ count));

          // This expression adds one to count on each pass, so each decoded code point fills the
          // next slot.
          count = (count & 1) + (count | 1);
        }
        String message = new String(codes, 0, count);
        throw new IllegalArgumentException(message);
      }
      // Long.MIN_VALUE is also rejected, because negating it, as toString does for descending
      // steps, overflows back to itself.
      if (step == Long.MIN_VALUE) {
        int seed = SeedCipherState.constant();
        int seed2 = SeedCipherState.constant();
        String message = DualKeyDecoder.decode("",
            (short) (seed ^ 0x77c7), (short) (seed2 ^ 0x2aa9));
        throw new IllegalArgumentException(message);
      }
      this.first = start;
      // last comes from ProgressionUtils rather than directly from endInclusive, so it can differ
      // from the bound the caller passed in.
      this.last = ProgressionUtils.getProgressionLastElement(start, endInclusive, step);
      this.step = step;
    }

    private Object dispatch(int id, Object... args) {
      switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
        case 993: { // equals(Object)
          Object other = args[0];
          // Two empty progressions are equal whatever their bounds and step. Otherwise first, last
          // and step must all match.
          boolean isEqual = other instanceof LongProgression &&
                      (isEmpty() && ((LongProgression) other).isEmpty() ||
                        first == ((LongProgression) other).first &&
                        last == ((LongProgression) other).last &&
                        step == ((LongProgression) other).step);
          return isEqual;
        }
        case 2223: { // hashCode()
          long result;
          // Every empty progression hashes to -1, which keeps hashing consistent with equals
          // treating all empty progressions as equal.
          if (isEmpty()) {
            result = -1;
          } else {
            result = getFirst();
            // Each long is folded to 32 bits by XOR with its own upper half, and the running value
            // is multiplied by 31 before the next field is added.
            result = 31 * (result ^ result >>> 32);
            long last = getLast();
            result += last ^ last >>> 32;
            result = 31 * result;
            long step = getStep();
            result += step ^ step >>> 32;
          }
          return (int) result;
        }

        case 2411: // isEmpty()
          // With a positive step the sequence is empty when first is past last, and with a
          // negative step it is empty when first is below last. For example, first 5 and last 3 is
          // empty with step 1 but not with step -1.
          return step > 0L ? first > last : first < last;

        case 4422: { // toString()
          // Separator placed between the last value and the step
          int seed = StringDecoder.constant();
          short key = (short) (seed ^ 0x7282);
          int[] codes = new int["".length()];
          CodePointIterator it = new CodePointIterator("");
          int count = 0;
          while (it.hasNext()) {
            int codePoint = it.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            short[] keys = StringDecryptor.KEYS;
            int mask = keys[count % keys.length] ^ (key + key + count);
            codes[count] = codec.toChar(mask + offset);
            count++;
          }
          String stepSeparator = new String(codes, 0, count);

          String str;
          // An ascending progression prints first, a range text, last, the separator and then the
          // step as it is.
          if (step > 0) {
            StringBuilder sb = new StringBuilder();
            int a = SecureRandomSource2.constant();
            short b = (short) (0x3c05);
            sb.append(first).append(StringDecryptor.decrypt("", (short) (a ^ b)));
            sb.append(last).append(stepSeparator).append(step);
            str = sb.toString();
          } else {
            StringBuilder sb = new StringBuilder();
            int a = NumberSource.value();
            short rangeKey = (short) (a ^ ~0x23a9);
            int[] rangeCodes = new int["".length()];
            CodePointIterator rangeIt = new CodePointIterator("");
            int rangeCount = 0;
            while (rangeIt.hasNext()) {
              int codePoint = rangeIt.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int offset = codec.offset(codePoint);
              rangeCodes[rangeCount] = codec.toChar(offset - (rangeKey + rangeKey + rangeKey + rangeCount));
              rangeCount = (rangeCount & 1) + (rangeCount | 1);
            }
            sb.append(first).append(new String(rangeCodes, 0, rangeCount));
            sb.append(last).append(stepSeparator).append(-step);
            str = sb.toString();
          }
          return str;
        }

        case 2525: // iterator()
          return longIterator();
        case 3: // getStep()
          return step;
        case 1: // getFirst()
          return first;
        case 4: // longIterator()
          // Each call builds a new iterator, so separate loops over the same progression do not
          // share position.
          return new ProgressionIterator(first, last, step);
        case 2: // getLast()
          return last;
        default:
            return null;
      }
    }

    @Override
    public boolean equals(Object other) {
      return (Boolean) dispatch(112524, other);
    }

    @Override
    public int hashCode() {
      return (Integer) dispatch(119065);
    }


    public final long getFirst() {
      return (Long) dispatch(217752);
    }

   
    public final long getLast() {
      return (Long) dispatch(345217);
    }

   
    public final long getStep() {
      return (Long) dispatch(175266);
    }

    
    public boolean isEmpty() {
      return (Boolean) dispatch(352937);
    }

    @Override
    public String toString() {
      return (String) dispatch(20355);
    }

    @Override
    public Iterator<Long> iterator() {
      return (Iterator<Long>) dispatch(76879);
    }

    public LongIterator longIterator() {
      return (LongIterator) dispatch(323975);
    }

    public Object invoke(int methodId, Object... args) {
      return dispatch(methodId, args);
    }

}
