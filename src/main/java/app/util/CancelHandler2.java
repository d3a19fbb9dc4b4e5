/*
 * Forwards a cancellation signal to the held fragment: onCancel routes a fixed selector through
 * dispatchImpl, and its matching case calls fragment.cancel().
 */
package app.util;

public class CancelHandler2 implements android.os.CancellationSignal.OnCancelListener {
    public final FragmentHolder fragment;

    CancelHandler2(FragmentHolder fragmentHolder) {
        this.fragment = fragmentHolder;
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.constantValue())) {
            case 2794:
                this.fragment.cancel();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCancel() {
        // An empty argument array is passed because the cancel case reads no arguments.
        dispatchImpl(411741, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
