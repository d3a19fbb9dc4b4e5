/*
 * Records thread-context elements and their saved values in parallel arrays, then restores them in
 * reverse order. setValue fills the slot at index and advances it; restore walks every slot from
 * last to first, so all size slots are expected to be filled before it runs.
 */
package app.util;

public final class ContextElementStack {

   public final CgmCommandItem scope;
   public final Object[] values;
   public final ThreadContextElement<Object>[] threadLocals;
   /**
    * Next free slot; calling setValue more than size times throws ArrayIndexOutOfBoundsException.
    */
   public int index;

   public ContextElementStack(CgmCommandItem coroutineContext, int size) {
      scope = coroutineContext;
      values = new Object[size];
      threadLocals = new ThreadContextElement[size];
   }

   public final void setValue(ThreadContextElement<?> threadLocal, Object value) {
      int slot = index;
      values[slot] = value;
      ThreadContextElement element = threadLocal;

      // index + 1
      int next = slot;
      int increment = 1;
      // Adds one to the slot number through XOR and carry shifts; the loop ends when no carry bits
      // remain.
      while (increment != 0) {
         int sum = next ^ increment;
         increment = (next & increment) << 1;
         next = sum;
      }

      index = next;

      // decodes the null-check message
      short key = (short) (SecureRandomSource2.next() ^ 0xfffff3cd);
      int seed = SecureRandomSource2.next();
      short offset = (short) (~-10740 & seed | ~seed & ~0x29f3);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int decoded = codec.decode(codePoint);
         int shifted = key;
         int carry = count;
         while (carry != 0) {
            int sum = shifted ^ carry;
            carry = (shifted & carry) << 1;
            shifted = sum;
         }
         chars[count] = codec.encode(shifted + decoded - offset);
         count = (count & 1) + (count | 1);
      }
      // The element must be non-null; the value and index have already been updated when this
      // check runs.
      Intrinsics.checkNotNull(element, new String(chars, 0, count));
      threadLocals[slot] = element;
   }

   public final void restore(CgmCommandItem coroutineContext) {
      int index;
      // Last slot first, so the most recently recorded element is undone first; an unfilled slot
      // holds null and fails the check.
      for (index = threadLocals.length - 1; -1 < index; index--) {
         ThreadContextElement element = threadLocals[index];
         Intrinsics.checkNotNull(element);
         element.restoreThreadContext(coroutineContext, values[index]);
      }
   }
}
