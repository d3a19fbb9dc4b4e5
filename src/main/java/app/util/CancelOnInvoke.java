package app.util;

public final class CancelOnInvoke extends FunctionBase implements SingleArgFunction {
   public final Call call;

   public CancelOnInvoke(Call call) {
      super(1);
      this.call = call;
   }

   @Override
   public Object invoke(Object object) {
      return this.dispatchImpl(320985, object);
   }

   @Override
   public Object dispatch(int arg, Object... objects) {
      return this.dispatchImpl(arg, objects);
   }

   // Requests are picked by their code reduced modulo a key from SeedCipherState; others go to the base class.
   private Object dispatchImpl(int method, Object... objects) {
      int reduced = method % (0xc90034ea ^ SeedCipherState.key());
      switch (reduced) {
         case 2325: {
            Throwable e = (Throwable) objects[0];
            this.call.cancel();
            return UnitValue.INSTANCE;
         }
         default:
            return super.dispatch(reduced, objects);
      }
   }
}
