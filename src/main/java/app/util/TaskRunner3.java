/*
 * A Runnable that, when run, passes a fixed code to its dispatch, where the remainder 3724 case
 * completes the special effect of the stored TransitionInfo.
 */
package app.util;

public class TaskRunner3 implements Runnable {
    public final TransitionInfo transitionInfo;

    public TaskRunner3(TransitionHost owner, TransitionInfo transitionInfo2) {
        this.transitionInfo = transitionInfo2;
    }

    // Routes calls by operation code; 3724 completes the transition
    private Object dispatch(int i, Object... objArr) {
        // Any other remainder falls through to return null without acting.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            case 3724:
                this.transitionInfo.completeSpecialEffect();
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(370183);
    }

    public Object doSomething(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
