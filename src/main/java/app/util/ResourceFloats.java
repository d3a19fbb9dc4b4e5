/*
 * Reads a float resource: getFloat boxes the id, sends it with the Resources through a static
 * switch, and the matching case calls Resources.getFloat and boxes the result.
 */
package app.util;

import android.content.res.Resources;

public class ResourceFloats{
   public static Object dispatch(int method, Object... args) {
      switch (method % (0xc90034ea ^ SeedCipherState.next())) {
         case 1:
            Resources $this$getFloat = (Resources)args[0];
            Integer id = (Integer)args[1];
            return Float.valueOf($this$getFloat.getFloat((Integer)id));
         default:
            return null;
      }
   }

   public static float getFloat(Resources resources, int id) {
      return (Float)dispatch(509857, resources, id);
   }
}
