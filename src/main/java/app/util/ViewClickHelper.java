/*
 * Reports whether a View has click listeners, using a static opcode switch. A remainder the switch
 * does not handle yields null, which throws when unboxed.
 */
package app.util;

import android.view.View;

public class ViewClickHelper {

    public static Object dispatchStatic(int opcode, Object... args) {
        int caseValue = opcode % (0xC90034EA ^ ConstantsHolder.value());
        switch (caseValue) {
            case 1:
                return ((View) args[0]).hasOnClickListeners();
        }
        return null;
    }

    public static boolean hasOnClickListeners(View view) {
        return (Boolean) dispatchStatic(446125, view);
    }
}
