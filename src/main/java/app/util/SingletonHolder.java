/*
 * Holds one shared SingletonHolder that is reachable through accessInstance or staticDispatch.
 */
package app.util;

import java.io.Serializable;

public class SingletonHolder implements Serializable {
    /**
     * Created when the class initializes, and it is the only instance because the constructor is
     * private.
     */
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }

    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    static SingletonHolder accessInstance() {
        // It yields INSTANCE only if the remainder is 3; otherwise the result is null.
        return (SingletonHolder) staticDispatch(201821);
    }
}
