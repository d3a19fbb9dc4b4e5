/*
 * An activity-result contract whose public methods all route through one private switch. Each
 * method passes a fixed id and its arguments to handle, which reduces the id modulo a value from
 * SeedCipherState.current() and runs the matching case. Any id with no case here goes to the base
 * class dispatch. The cases return the input intent as it is, wrap a result code and an intent in
 * an ActivityResult, or call back into the typed createIntent and parseActivityResult methods.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultIntentContract extends ActivityResultContractBase
{
   /**
    * The key is computed once, when the class is initialized, from two runtime values, so
    * SeedCipherState and SecureRandomSource2 must be usable before this class is first touched.
    */
   public static final String EXTRA_ACTIVITY_OPTIONS_BUNDLE = NameDecoder.decode("", (short) ((SecureRandomSource2.sample() ^ 0x17b42948) ^ SeedCipherState.current()));

   /**
    * Returns the given intent unchanged.
    */
   public Intent createIntent(Context context, Intent input)
   {
      return (Intent) handle(154020, context, input);
   }

   @Override
   public Intent createIntent(Context context, Object input)
   {
      return (Intent) handle(90291, context, input);
   }

   @Override
   public Object parseResult(int resultCode, Intent intent)
   {
      return handle(196513, resultCode, intent);
   }

   /**
    * Wraps the result code and the returned intent in an {@link ActivityResult}.
    */
   public ActivityResult parseActivityResult(int resultCode, Intent intent)
   {
      return (ActivityResult) handle(169954, resultCode, intent);
   }

   private Object handle(int __id, Object... args)
   {
      // The reduced id, not the raw one, chooses the case, and the same reduced id is what
      // super.dispatch receives when nothing here matches.
      int id = __id%(0xc90034ea^SeedCipherState.current());
      switch(id)
      {
         case 1:
         {
            Context context = (Context)args[0];
            return (Intent)args[1];
         }
         case 2:
            // The result code arrives boxed; a null args[0] makes the unboxing throw
            // NullPointerException.
            return new ActivityResult((Integer)args[0], (Intent)args[1]);
         case 4:
            return createIntent((Context)args[0], (Intent)args[1]);
         case 6:
            return parseActivityResult((Integer)args[0], (Intent)args[1]);
      }
      return super.dispatch(id, args);
   }

   @Override
   public Object dispatch(int id, Object... args)
   {
      return handle(id, args);
   }
}
