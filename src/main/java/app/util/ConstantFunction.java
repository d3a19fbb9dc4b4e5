/*
 * Mapper2 whose case 524 returns the Payload given at construction. It ignores both the argument
 * passed to apply and the CancelSignal handed to the constructor, and other codes yield null.
 */
package app.util;

public class ConstantFunction implements Mapper2 {
   public final Payload value;

   public ConstantFunction(CancelSignal cancelsignal, Payload value) {
      this.value = value;
   }

   private Object handleCall(int code, Object... args) {
      switch (code % (0xc90034ea ^ ConstantsHolder.value())) {
         case 524:
            return this.value;
         default:
            return null;
      }
   }

   @Override
   public Object apply(Object o) {
      return handleCall(404160, o);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return handleCall(code, args);
   }
}
