/*
 * Forwards fragment-attach callbacks to a stored CancelSignal. onAttachFragment passes both
 * arguments to handle, whose matching case calls target.onAttachFragment with only the second.
 */
package app.util;

public class FragmentAttachListener implements AttachCallback {
    public final CancelSignal target;

    public FragmentAttachListener(CancellationManager mgr, CancelSignal target) {
        this.target = target;
    }

    // Dispatches a call by its key; unknown keys do nothing.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 2784:
                // objArr[1] is the signal and objArr[0], the manager, is dropped, so dispatch
                // callers must put the signal second.
                this.target.onAttachFragment(((CancelSignal) objArr[1]));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAttachFragment(CancellationManager mgr, CancelSignal signal) {
        handle(77138, mgr, signal);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
