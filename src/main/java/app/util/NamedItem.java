/*
 * Base for objects that carry a required, non-empty name. getName and register both route through
 * dispatch, which either returns the name or hands this object to the ObserverRegistry2
 * singleton's notifyEvent.
 */
package app.util;

import android.text.TextUtils;

public abstract class NamedItem {
    public String name;

    public NamedItem(String name) {
        int id = SeedGenerator.next();
        this.name = TextDecoder.unscramble("", (short) ((id | 0xffffd2f4) & (~id | ~-11532)));
        // TextUtils.isEmpty treats null and an empty string alike, so both throw
        // IllegalArgumentException; otherwise the provisional value set above is replaced by the
        // argument.
        if (TextUtils.isEmpty(name)) {
            int id2 = SeedValue.next();
            int id3 = SeedValue.next();
            throw new IllegalArgumentException(NameDecoder.decodePair("", (short) (~-22430 & id2 | ~id2 & ~0x579d), (short) (~-22514 & id3 | ~id3 & ~0x57f1)));
        }
        this.name = name;
    }

    private Object dispatch(int methodSignature, Object... args) {
        switch (methodSignature % (0xc90034ea ^ SeedSource.next())) {
            case 1:
                return this.name;
            case 2:
                ObserverRegistry2.getInstance().notifyEvent(this);
                return null;
            default:
                return null;
        }
    }

    public String getName() {
        return (String) dispatch(286795, new Object[0]);
    }

    public void register() {
        dispatch(58423, new Object[0]);
    }

    public Object invoke(int methodSignature, Object... args) {
        return dispatch(methodSignature, args);
    }
}
