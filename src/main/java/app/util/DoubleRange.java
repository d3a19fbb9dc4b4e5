/*
 * Half-open interval of doubles from start up to but not including endExclusive. Every public
 * method and invoke goes through dispatch, which picks the computation from the id. The fields are
 * final, so every result depends only on the constructor arguments. Membership, emptiness,
 * equality and hashing all follow the half-open rule.
 */
package app.util;

public final class DoubleRange implements OpenEndRange {
   public final double endExclusive;
   public final double start;

   public DoubleRange(double start, double endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }

   // The incoming id is reduced by a runtime key to select the operation.
   private Object dispatch(int id, Object... args) {
      Object result;
      switch (id % (0xc90034ea ^ DispatchKey.get())) {
      case 733: {
         double value = ((Number) (Comparable) args[0]).doubleValue();
         // Half-open test: with start 1.0 and end 2.0, the value 1.0 is contained and 2.0 is not.
         // A NaN value or a NaN bound makes both comparisons false, so the result is false.
         result = value >= this.start && value < this.endExclusive;
         break;
      }
      case 993: {
         Object other = args[0];
         boolean equal = true;
         if (other instanceof DoubleRange) {
            // Two empty ranges count as equal even when their bounds differ, e.g. [5,5) equals
            // [3,1). In every other case both bounds must match exactly.
            if (!isEmpty() || !((DoubleRange) other).isEmpty()) {
               DoubleRange range = (DoubleRange) other;
               if (this.start != range.start || this.endExclusive != range.endExclusive) {
                  equal = false;
               }
            }
         } else {
            equal = false;
         }
         result = equal;
         break;
      }
      case 1428:
         result = this.endExclusive;
         break;
      case 1912:
         result = this.start;
         break;
      case 2223: {
         int hash;
         // Every empty range hashes to -1, which keeps hashing consistent with the rule that all
         // empty ranges are equal to each other.
         if (isEmpty()) {
            hash = -1;
         } else {
            // The usual 31-multiplier combination of the two bound hashes, so swapping start and
            // end changes the hash.
            hash = Double.hashCode(this.start) * 31 + Double.hashCode(this.endExclusive);
         }
         result = hash;
         break;
      }
      case 2411:
         // The negated less-than means a NaN bound also counts as empty. Both [2,2) and [3,1) are
         // empty.
         result = !(this.start < this.endExclusive);
         break;
      case 4422: {
         short first = (short) (TextKey.get() ^ 0xffff9761);
         int key = TextKey.get();
         result = this.start + TextDecoder.decode("", first, (short) (key ^ 0xffffc905)) + this.endExclusive;
         break;
      }
      default:
         return null;
      }
      return result;
   }

   @Override
   public boolean contains(Comparable value) {
      return ((Boolean)this.dispatch(282216, value)).booleanValue();
   }

   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.dispatch(22237, other)).booleanValue();
   }

   @Override
   public Comparable getEndExclusive() {
      return (Comparable)this.dispatch(155447);
   }

   @Override
   public Comparable getStart() {
      return (Comparable)this.dispatch(246218);
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatch(320883)).intValue();
   }

   @Override
   public boolean isEmpty() {
      return ((Boolean)this.dispatch(427291)).booleanValue();
   }

   @Override
   public String toString() {
      return (String)this.dispatch(333704);
   }

   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
