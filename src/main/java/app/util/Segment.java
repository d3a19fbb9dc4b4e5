/*
 * A linked segment with a fixed slot count. One atomically updated int tracks how many pointers
 * reference it and how many slots are cleaned: pointers in the upper 16 bits, cleaned slots in the
 * lower bits. The packed value equals getNumberOfSlots() when no pointers remain and every slot is
 * cleaned, which for a non-tail segment counts as removed. Unhandled keys pass to SegmentBase's
 * dispatch.
 */
package app.util;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class Segment<S extends Segment<S>> extends SegmentBase<S> implements RemovableNode {

    /**
     * Every atomic read and update below acts on the field this updater names, which must be a
     * volatile int of Segment.
     */
    public static final AtomicIntegerFieldUpdater cleanedAndPointers$FU = AtomicIntegerFieldUpdater.newUpdater(Segment.class, 
    CryptoUtils.decode("", (short)(SecureRandomSource2.nextInt() ^ 0x678D), (short)(SecureRandomSource2.nextInt() ^ 0x5C69)));

    public final long id;
    private volatile int cleanedAndPointers;

    public Segment(long id, S prev, int pointers) {
        super(prev);
        this.id = id;
        // Shifting puts the initial pointer count in the upper half with zero cleaned slots; for 1
        // pointer the value is 65536.
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract int getNumberOfSlots();
    public abstract void onCancellation(int i, Throwable th, CgmCommandItem cgmCommandItem);

    private Object dispatchImpl(int decodedKey, Object... args) {
        Boolean result = null;
        int key = decodedKey % (0xC90034EA ^ SeedCipherState.nextInt());

        switch (key) {
            case 4:
                // Segment.isRemoved()
                result = cleanedAndPointers$FU.get(this) == getNumberOfSlots() && !isTail();
                break;
            case 10:
                // Segment.decPointers$kotlinx_coroutines_core()
                boolean newValue = cleanedAndPointers$FU.addAndGet(this, -65536) == getNumberOfSlots() && !isTail();
                result = Boolean.valueOf(newValue);
                break;
            case 13:
                // Segment.onSlotCleaned()
                if (cleanedAndPointers$FU.incrementAndGet(this) == getNumberOfSlots()) {
                    // Removal happens once the cleaned count reaches the slot count while no
                    // pointers remain.
                    remove();
                }
                break;
            case 14:
                // Segment.tryIncPointers$kotlinx_coroutines_core()
                while (true) {
                    int prev = cleanedAndPointers$FU.get(this);
                    boolean isRemoved = (prev == getNumberOfSlots() && !isTail());
                    if (!isRemoved) {
                        // the pointer count lives in the upper 16 bits
                        int number = prev + 65536;
                        // The CAS fails if another thread changed the value since the read, and
                        // the loop then retries with a fresh value.
                        boolean updated = cleanedAndPointers$FU.compareAndSet(this, prev, number);
                        if (updated) {
                            result = Boolean.TRUE;
                            break;
                        }
                    } else {
                        // A removed segment cannot gain pointers, so the caller gets false.
                        result = Boolean.FALSE;
                        break;
                    }
                }
                break;
            default:
                return super.dispatch(key, args);
        }

        return result;
    }

    public final boolean tryIncPointers$kotlinx_coroutines_core() {
        return (boolean) dispatchImpl(350540);
    }

    public final boolean decPointers$kotlinx_coroutines_core() {
        return (boolean) dispatchImpl(175273);
    }

    @Override
    public boolean isRemoved() {
        return (boolean) dispatchImpl(371774);
    }

    public final void onSlotCleaned() {
        dispatchImpl(456759);
    }

    @Override
    public Object dispatch(int decodedKey, Object... args) {
        return dispatchImpl(decodedKey, args);
    }
}
