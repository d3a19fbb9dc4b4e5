/*
 * Static helpers that read axis velocities from a VelocityTracker. Each helper goes through
 * dispatchStatic, which reduces a fixed id modulo a value from SeedCipherState.current() and calls
 * the matching VelocityTracker method.
 */
package app.util;

import android.view.VelocityTracker;

public class VelocityTrackerCompat
{
   public static float getAxisVelocity(VelocityTracker tracker, int axis)
   {
      return (float)dispatchStatic(223063, tracker, axis);
   }

   public static boolean isAxisSupported(VelocityTracker tracker, int axis)
   {
      return (boolean)dispatchStatic(446127, tracker, axis);
   }

   public static float getAxisVelocity2(VelocityTracker tracker, int axis, int pointerId)
   {
      return (float)dispatchStatic(238997, tracker, axis, pointerId);
   }

   public static Object dispatchStatic(int __id, Object... args)
   {
      switch(__id%(0xc90034ea^SeedCipherState.current()))
      {
         case 1:
            return ((VelocityTracker)args[0]).getAxisVelocity((Integer)args[1]);
         case 2:
            // This form reads the velocity for the given pointer id instead of the tracker's
            // default.
            return ((VelocityTracker)args[0]).getAxisVelocity((Integer)args[1], (Integer)args[2]);
         case 3:
            return ((VelocityTracker)args[0]).isAxisSupported((Integer)args[1]);
      }
      // An id that reduces to no case gives null, which the float and boolean casts in the public
      // helpers turn into NullPointerException.
      return null;
   }
}
