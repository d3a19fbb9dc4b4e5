/*
 * Singleton one-argument function that maps an IndexedValue to the value it holds, after a
 * non-null check on the argument.
 */
package app.util;

public final class ValueGetterFunction extends FunctionBase implements Function1 {
   public static final ValueGetterFunction INSTANCE = new ValueGetterFunction();

   private final Object dispatchInternal(int strangeLoop, Object... strangeLooper) {
      int opcode = strangeLoop % (0xc90034ea ^ SeedCipherState.value());
      switch(opcode) {
         case 2325:
            // A non-IndexedValue argument fails with ClassCastException at this cast, before the
            // null check runs.
            IndexedValue it = (IndexedValue)strangeLooper[0];
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode("", (short)(SecureRandomSource3.value() ^ 0x5b99)));
            return it.getValue();
         default:
            return super.dispatch(opcode, strangeLooper);
      }
   }

   @Override
   public Object invoke(Object a) {
      return (Object)this.dispatchInternal(310363, a);
   }

   @Override
   public Object dispatch(int strangeLoop, Object... strangeLooper) {
      return this.dispatchInternal(strangeLoop, strangeLooper);
   }

   ValueGetterFunction() {
      // Passes arity 1 to FunctionBase to match Function1.
      super(1);
   }
}
