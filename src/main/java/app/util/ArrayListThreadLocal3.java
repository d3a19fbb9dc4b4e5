/*
 * Gives each thread its own new ArrayList as the initial value: initialValue sends a fixed id to
 * dispatchImpl, whose switch takes that id modulo a value derived from SeedCipherState.get() and
 * builds the list only in case 2.
 */
package app.util;

import java.util.ArrayList;

final class ArrayListThreadLocal3 extends ThreadLocal {
    ArrayListThreadLocal3() {
        super();
    }

    // Maps an encoded call id to the value it produces.
    private Object dispatchImpl(int id, Object... args) {
        int seed = SeedCipherState.get();
        // Any other remainder falls to the default case, and initialValue then hands the thread
        // null instead of a list.
        switch(id % (0xc90034ea ^ seed)) {
            case 2: {
                Object list = new ArrayList();
                return list;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    protected Object initialValue() {
        return this.dispatchImpl(37179, new Object[0]);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
