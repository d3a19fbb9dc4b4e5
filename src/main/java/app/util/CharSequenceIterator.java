/*
 * Wraps a CharSequence as a zero-argument function whose case 2324 result is a character iterator
 * from CharIterators over that sequence.
 */
package app.util;

public final class CharSequenceIterator extends Lambda implements Function0 {
   public final CharSequence sequence;

   public CharSequenceIterator(CharSequence charsequence) {
      super(0);
      this.sequence = charsequence;
   }

   private Object handleCall(int code, Object... args) {
      int reduced = code % (0xc90034ea ^ ConstantsHolder.value());
      switch (reduced) {
         case 2324:
            return CharIterators.iterator(this.sequence);
         default:
            // Passes the already reduced code, not the original, to Lambda's dispatch.
            return super.dispatch(reduced, args);
      }
   }

   @Override
   public Object invoke() {
      return handleCall(225386);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return handleCall(code, args);
   }
}
