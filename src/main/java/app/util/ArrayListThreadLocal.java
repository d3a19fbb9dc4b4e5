/*
 * Gives each thread its own ArrayList as its first value, made by passing a fixed code through
 * dispatchInitialValue.
 */
package app.util;

import java.util.ArrayList;

/**
 * 线程 ArrayList 持有者
 *
 */
final class ArrayListThreadLocal extends ThreadLocal {

    /**
     * The code is reduced modulo a seed-derived divisor. Only remainder 2 builds a new list; any
     * other remainder gives null.
     */
    private Object dispatchInitialValue(final int msgCode, final Object... args) {
        switch (msgCode % (0xc90034ea ^ SeedCipherState.nextValue())) {
            case 2:
                return new ArrayList<>();
        }
        return null;
    }


    @Override
    protected Object initialValue() {
        return dispatchInitialValue(0x390D6);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInitialValue(i, args);
    }

}
