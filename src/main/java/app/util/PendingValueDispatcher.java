/*
 * Runnable that hands a value stored by another thread to a BaseLiveData. run sends its fixed
 * opcode to the dispatcher, which takes the pending value and passes it to setValue.
 */
package app.util;

public class PendingValueDispatcher implements Runnable {
    public final BaseLiveData liveData;

    PendingValueDispatcher(BaseLiveData liveData) {
        this.liveData = liveData;
    }

    // Selects the handler by the opcode modulo a key computed at runtime.
    private Object dispatch(int item, Object... args) {
        switch (item % (0xc90034ea ^ SeedCipherState.getSeed())) {
            case 3724: {
                Object pendingData;

                // Reading and resetting mPendingData under mDataLock makes the swap atomic against
                // writers that hold the same lock, and resetting to NOT_SET marks the slot as
                // empty; setValue is called only after the lock is released.
                synchronized(this.liveData.mDataLock) {
                    pendingData = this.liveData.mPendingData;
                    this.liveData.mPendingData = BaseLiveData.NOT_SET;
                }

                this.liveData.setValue(pendingData);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        this.dispatch(72767);
    }

    public Object invoke(int item, Object... args) {
        return this.dispatch(item, args);
    }
}
