/*
 * Reads and writes an AccessibilityEvent's action and movement granularity. Each static wrapper
 * passes a fixed selector and its arguments to handle, which reduces the selector modulo a divisor
 * computed at runtime and switches on the remainder to reach the matching event call.
 */
package app.util;

import android.view.accessibility.AccessibilityEvent;

public class AccessibilityEventHelper
    {
        public static int getAction2(AccessibilityEvent event)
        {
            return (int)handle(446125, event);
        }

        public static void setAction2(AccessibilityEvent event, int action)
        {
            handle(106223, event, action);
        }

        public static int getMovementGranularity2(AccessibilityEvent event)
        {
            return (int)handle(228375, event);
        }

        public static void setMovementGranularity2(AccessibilityEvent event, int movementGranularity)
        {
            handle(520482, event, movementGranularity);
        }

        /**
         * Remainders 1 and 2 read a value and return it boxed. Remainders 3 and 4 write the int in
         * objects[1] and return null, and so does any other remainder. Case 3 breaks out of the
         * switch so that the setter below runs.
         */
        public static Object handle(int n, Object... objects)
        {
            AccessibilityEvent event;
            int action;

            switch (n % (0xc90034ea ^ SeedCipherState.seedConstant())) {
                case 1:
                    return ((AccessibilityEvent)objects[0]).getAction();
                case 2:
                    return ((AccessibilityEvent)objects[0]).getMovementGranularity();
                case 3:
                    event = (AccessibilityEvent)objects[0];
                    action = (int)objects[1];
                    break;
                case 4:
                    ((AccessibilityEvent)objects[0]).setMovementGranularity((int)objects[1]);
                    return null;
                default:
                    return null;
            }

            // Only case 3 gets here, since every other case returns inside the switch, so event
            // and action are always assigned.
            event.setAction(action);

            return null;
        }
}
