/*
 * Runnable that, when run, hands its stored application and InitTask listener to
 * CgmApplication.runInitCallback; run and dispatch both go through one keyed switch.
 */
package app.util;

import com.fendaria.cgm.CgmApplication;

public final class ApplicationStartRunnable implements Runnable {
    public final CgmApplication application;
    public final InitTask listener;

    public ApplicationStartRunnable(CgmApplication application, InitTask listener) {
        this.application = application;
        this.listener = listener;
    }

    /**
     * The key is reduced modulo 0xc90034ea XOR SeedCipherState.key(); only remainder 3724 calls
     * runInitCallback, any other remainder does nothing, and every path returns null.
     */
    private Object runApplicationTask(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.key())) {
            case 3724:
                CgmApplication.runInitCallback(application, listener);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runApplicationTask(423293);
    }


    public Object dispatch(int key, Object... args) {
        return runApplicationTask(key, args);
    }
}
