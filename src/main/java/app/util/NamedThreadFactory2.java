/*
 * Creates threads that all carry the same name, namePrefix used unchanged, and maximum priority.
 */
package app.util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String namePrefix;

    public NamedThreadFactory2(String str) {
        this.namePrefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return (Thread) dispatchCase(374450, runnable);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        // Any other remainder returns null, which newThread then returns as its thread.
        if (i % (0xc90034ea ^ SeedCipherState.value()) != 2680) {
            return null;
        }
        Thread thread = new Thread((Runnable) objArr[0], this.namePrefix);
        // 10 is Thread.MAX_PRIORITY, the highest scheduling priority Java allows.
        thread.setPriority(10);
        return thread;
    }
}
