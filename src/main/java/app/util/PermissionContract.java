/*
 * Activity-result contract that asks for one permission and reports whether it was granted. handle
 * reduces each caller's code to select an operation: building the request intent, answering at
 * once when possible, or reading the returned grant results. The typed public overloads re-enter
 * handle with their own codes. Reduced codes that match no case go to the base class's dispatch.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

public final class PermissionContract extends ActivityResultContractBase {
   // Routes each operation code to its implementation.
   private Object handle(int code, Object... args) {
      int op = code % (0xc90034ea ^ SeedCipherState.constant());
      Object result;
      switch (op) {
         case 1: {
            Context context = (Context) args[0];
            // The single permission is wrapped in a one-element array for the request intent.
            result = PermissionsIntentFactory.createIntent(new String[]{(String) args[1]});
            break;
         }
         case 2: {
            Context context = (Context) args[0];
            String permission = (String) args[1];
            // A null permission answers false at once, and an already granted one (0, Android's
            // PERMISSION_GRANTED) answers true. Otherwise null means there is no immediate answer,
            // so the request has to go through the intent.
            result = permission == null
               ? new ValueWrapper<Boolean>(false)
               : (PermissionChecker.checkSelfPermission(context, permission) == 0 ? new ValueWrapper<Boolean>(true) : null);
            break;
         }
         case 3: {
            int resultCode = (Integer) args[0];
            Intent intent = (Intent) args[1];
            // -1 is Activity.RESULT_OK. A cancelled result or a missing intent yields false.
            if (intent != null && resultCode == -1) {
               int seed = SeedGenerator.constant();
               int[] grantResults = intent.getIntArrayExtra(NameDecoder.decode("", (short) (~-6553 & seed | ~seed & ~0x1998)));
               // Only the first grant result counts. A missing or empty array yields false.
               result = grantResults != null && grantResults.length != 0 ? grantResults[0] == 0 : false;
            } else {
               result = false;
            }
            break;
         }
         case 4:
            result = this.createIntent((Context) args[0], (String) args[1]);
            break;
         case 5:
            result = this.getSynchronousResult((Context) args[0], (String) args[1]);
            break;
         case 6:
            result = this.parseBooleanResult((Integer) args[0], (Intent) args[1]);
            break;
         default:
            return super.dispatch(op, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public Intent createIntent(Context context, Object input) {
      return (Intent) this.handle(212444, context, input);
   }

   public Intent createIntent(Context context, String permission) {
      return (Intent) this.handle(180575, context, permission);
   }

   @Override
   public ValueWrapper getSynchronousResult(Context context, Object input) {
      return (ValueWrapper) this.handle(143402, context, input);
   }

   public ValueWrapper<Boolean> getSynchronousResult(Context context, String permission) {
      return (ValueWrapper<Boolean>) this.handle(31868, context, permission);
   }

   public Boolean parseBooleanResult(int resultCode, Intent intent) {
      return (Boolean) this.handle(233687, resultCode, intent);
   }

   @Override
   public Object parseResult(int resultCode, Intent intent) {
      return this.handle(504551, resultCode, intent);
   }
}
