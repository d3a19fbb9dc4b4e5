/*
 * A Runnable that holds a target, an int argument and a kind, all fixed at construction, to make
 * one deferred call later. run sends a fixed key into handle. When the key's remainder reaches the
 * matching case, kind 0 calls TypefaceSetter.applyDeferred and every other kind calls
 * WelcomeScreen.runDeferred, each with the stored argument.
 */
package app.util;

import com.fendaria.cgm.activities.setupwizard.WelcomeScreen;

public final class DeferredCallRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    public DeferredCallRunnable(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    private Object handle(int _switch_param, Object... args) {
        switch (_switch_param % (0xc90034ea ^ SeedCipherState.value())) {
            case 3724:
                // Any kind other than 0 is treated as a WelcomeScreen target. The target must
                // therefore be of the class its kind implies, or the cast throws
                // ClassCastException.
                switch (this.kind) {
                    case 0:
                        TypefaceSetter.applyDeferred((TypefaceSetter) this.target, this.arg);
                        return null;
                    default:
                        WelcomeScreen.runDeferred((WelcomeScreen) this.target, this.arg);
                        return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(343628, new Object[0]);
    }

    public Object dispatch(int _switch_param, Object... args) {
        return handle(_switch_param, args);
    }
}
