/*
 * Singleton one-argument function that checks its String argument for null and returns it
 * unchanged. invoke forwards the input to handle with its own code, and any reduced code other
 * than the checking case is passed to LambdaBase's dispatch. The error message for the null check
 * is decoded at runtime from keys built out of ConstantPoolF.constant().
 */
package app.util;

public final class IdentityFunction2 extends LambdaBase implements SingleArgFunction {
   public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

   // Routes each operation code to its implementation.
   private Object handle(int code, Object... args) {
      int op = code % (0xc90034ea ^ SeedCipherState.constant());
      switch (op) {
         case 2325: {
            String value = (String) args[0];
            short key = (short) (ConstantPoolF.constant() ^ 0x136a);
            int seed = ConstantPoolF.constant();
            NullChecks.checkNotNullParameter(value, BufferCodec.decodeLookupString("", key, (short) ((seed | 0x4893) & (~seed | ~18579))));
            return value;
         }
         default:
            return super.dispatch(op, args);
      }
   }

   @Override
   public Object invoke(Object input) {
      return this.handle(475004, input);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   IdentityFunction2() {
      super(1);
   }
}
