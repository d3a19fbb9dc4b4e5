/*
 * Reads the RemoteInput array from a Notification.Action through an opcode switch; a remainder of
 * 1 returns the action's inputs, and any other remainder returns null.
 */
package app.util;

import android.app.Notification;
import android.app.RemoteInput;

public class NotificationActions2 {
    public static Object dispatchStatic(int opcode, Object... args) {
        int i = opcode % (SeedCipherState.getMask() ^ 0xc90034ea);
        if (i != 1) {
            return null;
        }
        return ((Notification.Action) args[0]).getRemoteInputs();
    }

    public static RemoteInput[] getRemoteInputs(Notification.Action action) {
        return (RemoteInput[]) dispatchStatic(345216, action);
    }
}
