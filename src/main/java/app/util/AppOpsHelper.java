/*
 * Wraps AppOpsManager.noteOp and noteOpNoThrow behind one static dispatch method: each public
 * helper packs the manager, op name, uid and package name into an Object array with a fixed
 * opcode, and dispatch casts them back and calls the manager.
 */
package app.util;

import android.app.AppOpsManager;

public class AppOpsHelper {
    /**
     * The opcode is reduced modulo a key derived from SeedCipherState.modulus(); args must hold
     * the manager, op, an Integer uid and the package name in that order.
     */
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.modulus())) {
            case 1:
                return ((AppOpsManager) args[0]).noteOp((String) args[1], ((Integer) args[2]).intValue(), (String) args[3]);
            default:
                return null;

            case 2:
                return ((AppOpsManager) args[0]).noteOpNoThrow((String) args[1], ((Integer) args[2]).intValue(), (String) args[3]);
        }
    }


    public static int noteOp(AppOpsManager manager, String op, int uid, String packageName) {
        return (int) dispatch(53112, manager, op, uid, packageName);
    }

    public static int noteOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        return (int) dispatch(472680, manager, op, uid, packageName);
    }
}
