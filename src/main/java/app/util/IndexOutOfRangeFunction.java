/*
 * A one-argument function whose branch labelled 2325 unboxes the argument and throws
 * IndexOutOfBoundsException. Its message is text from CompatUtils.decode followed by the stored
 * index and a period. Other remainders go to FunctionBase.dispatch.
 */
package app.util;

public final class IndexOutOfRangeFunction extends FunctionBase implements Function1 {
   public final int index;

   public IndexOutOfRangeFunction(int index) {
      super(1);
      this.index = index;
   }

   private Object dispatchImpl(int selector, Object... args) {
      int modulus = 0xC90034EA ^ SeedCipherState.seedValue();
      int remainder = selector % modulus;
      switch(remainder) {
      case 2325:
         Number requested = (Number)args[0];
         // The unboxed value is discarded, but a null argument fails here with
         // NullPointerException before any message is built.
         requested.intValue();
         int key = ClassHashes.value();
         StringBuilder message = new StringBuilder(CompatUtils.decode("", (short)((key | 0xFFFF8CE6) & (~key | ~-29466))));
         message.append(this.index);
         message.append('.');
         throw new IndexOutOfBoundsException(message.toString());
      default:
         return super.dispatch(remainder, args);
      }
   }

   @Override
   public Object invoke(Object requested) {
      return this.dispatchImpl(140411, requested);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchImpl(selector, args);
   }
}
