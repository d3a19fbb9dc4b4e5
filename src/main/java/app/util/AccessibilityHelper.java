/*
 * Sets an accessibility record's source to a virtual view under a root: setSource packs its
 * arguments with a fixed code, and handleCommand reduces that code by a key from ConstantsHolder
 * to pick the branch.
 */
package app.util;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityHelper {
    // Selects the operation by the command code modulo a runtime key.
    public static Object handleCommand(int i, Object... cmd) {
        // Any remainder other than 1 falls to the default and returns null without touching the
        // record.
        switch (i % (ConstantsHolder.getConstant() ^ 0xc90034ea)) {
            case 1:
                ((AccessibilityRecord) cmd[0]).setSource((View) cmd[1], ((Integer) cmd[2]).intValue());
                return null;
            default:
                return null;
        }
    }

    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        handleCommand(414259, record, root, virtualDescendantId);
    }
}
