/*
 * Choreographer frame callback that hands each frame time to FrameUpdater.update with the stored
 * target, via handleFrame with a fixed code.
 */
package app.util;

import android.view.Choreographer;

public final class FrameCallbackHandler implements Choreographer.FrameCallback {
    public final ContinuationHost target;

    public FrameCallbackHandler(ContinuationHost target) {
        this.target = target;
    }

    private Object handleFrame(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            // Only the case that reduces to 910 acts; objArr[0] must then be the boxed frame time
            // in nanoseconds.
            case 910:
                FrameUpdater.update(this.target, ((Long) objArr[0]).longValue());
                break;
        }
        return null;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        handleFrame(516077, Long.valueOf(j));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleFrame(i, objArr);
    }
}
