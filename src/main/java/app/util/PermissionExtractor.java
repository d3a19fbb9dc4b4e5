/*
 * A stateless one-argument function, shared as INSTANCE, that maps an androidx.health Permission
 * to the permission value held in its proto. invoke goes through dispatchImpl; its branch for 2325
 * does the extraction, and other remainders go to FunctionBase.dispatch.
 */
package app.util;

import androidx.health.platform.client.permission.Permission;

public final class PermissionExtractor extends FunctionBase implements Function1 {
   public static final PermissionExtractor INSTANCE = new PermissionExtractor();

   PermissionExtractor() {
      super(1);
   }

   private Object dispatchImpl(int selector, Object... args) {
      int modulus = 0xC90034EA ^ SeedCipherState.seedValue();
      int remainder = selector % modulus;
      switch(remainder) {
      case 2325:
         // An argument that is not a Permission throws ClassCastException here.
         return ((Permission)args[0]).getProto().getPermission();
      default:
         return super.dispatch(remainder, args);
      }
   }

   @Override
   public Object invoke(Object permission) {
      return this.dispatchImpl(204143, permission);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchImpl(selector, args);
   }
}
