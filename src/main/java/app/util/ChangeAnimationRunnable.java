package app.util;

import java.util.ArrayList;

/**
 * Runnable that runs the change animations of a batch and then drops the batch.
 */
public class ChangeAnimationRunnable implements Runnable {

    public final ArrayList changes;
    public final AnimatorHost animator;

    public ChangeAnimationRunnable(final AnimatorHost animator, final ArrayList changes) {
        this.animator = animator;
        this.changes = changes;
    }

    private Object dispatch(int __op, Object... args) {
        // The operation code is reduced to its case label by a key read at run time.
        switch (__op % (0xc90034ea ^ DispatchKey.value())) {
            case 3724: { // run()
                for (final Object change : changes) {
                    animator.animateChangeImpl((ChangeInfo) change);
                }
                changes.clear();
                animator.mChangesList.remove(changes);
                return null;
            }

            default: {
            }

        }

        return null;
    }

    @Override
    public void run() {
        dispatch(322384);
    }

    public Object dispatchCall(int __op, Object... args) {
        return dispatch(__op, args);
    }
}
