/*
 * Captures two fragment holders, a flag and a TransitionMap so that a transition between the two
 * fragments can be applied later, when the object is run, for example after being posted to a
 * handler.
 */
package app.util;

public class DeferredRunnable implements Runnable {
    public final TransitionMap callback;
    public final boolean flag;
    public final FragmentHolder primary;
    public final FragmentHolder secondary;

    public DeferredRunnable(TransitionHost transitionHost, FragmentHolder primary, FragmentHolder secondary, boolean flag, TransitionMap callback) {
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * The opcode is reduced modulo a value derived from SeedCipherState.getMask(); only a
     * remainder of 3724 applies the transition, and each holder's fragment is fetched at run time
     * rather than at construction; every other remainder returns null.
     */
    private Object dispatchRun(int opcode, Object... args) {
        if (opcode % (SeedCipherState.getMask() ^ 0xc90034ea) != 3724) {
            return null;
        }
        TransitionRegistry.applyTransition(this.primary.getFragment(), this.secondary.getFragment(), this.flag, this.callback, false);
        return null;
    }

    @Override
    public void run() {
        dispatchRun(51523, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchRun(opcode, args);
    }
}
