/*
 * Null-tolerant helpers that treat a null ArrayList as empty. They route through a handle switch
 * keyed by the opcode modulo a divisor computed at call time.
 */
package app.util;

import java.util.ArrayList;

public class ListUtils {
    public static <T> ArrayList<T> removeItem(ArrayList<T> arrayList, T t) {
        return (ArrayList) handle(355839, arrayList, t);
    }

    public static <T> ArrayList<T> addItem(ArrayList<T> arrayList, T t) {
        return (ArrayList) handle(297417, arrayList, t);
    }

    public static Object handle(int opcode, Object... params) {
        ArrayList arrayList = null;
        switch (opcode % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                arrayList = (ArrayList) params[0];
                Object obj = params[1];
                // A null list is replaced by a new one, and an item already present is not added
                // again. Adding b to null gives [b]; adding a to [a] leaves [a].
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                if (!arrayList.contains(obj)) {
                    arrayList.add(obj);
                }
                return arrayList;
            case 2:
                arrayList = (ArrayList) params[0];
                Object obj2 = params[1];
                if (arrayList != null) {
                    arrayList.remove(obj2);
                    // An emptied list comes back as null, so callers must keep the returned
                    // reference. Removing a from [a] gives null.
                    if (arrayList.isEmpty()) {
                        arrayList = null;
                    }
                }
                return arrayList;
            default:
                return null;
        }
    }
}
