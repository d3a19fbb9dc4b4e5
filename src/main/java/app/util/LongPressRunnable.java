/*
 * Wraps a LongPressListener as a Runnable whose run passes a fixed code to dispatch. Only a code
 * whose case index is 3724 calls onLongPress; every other code returns null. invoke exposes the
 * same routing for any code.
 */
package app.util;

public class LongPressRunnable implements Runnable {
    public final LongPressListener listener;

    public LongPressRunnable(LongPressListener longPressListener) {
        this.listener = longPressListener;
    }

    // Fires the long-press callback when the case index derived from i matches
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 3724:
                // A null listener passed to the constructor makes this line throw
                // NullPointerException.
                this.listener.onLongPress();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(94011);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
