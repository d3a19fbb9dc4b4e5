/*
 * Wraps a platform WindowInsets and exposes its system gesture, mandatory system gesture and
 * tappable element insets as CompatInsets. Each of these is converted once, on first request, and
 * kept in a public field. Every entry point sends an integer key into dispatchInsets, which picks
 * a case from the key's remainder modulo a value derived from SeedCipherState.current().
 * Remainders that match no local case go to the superclass dispatch.
 */
package app.util;

import android.view.WindowInsets;

public class CompatInsetsImpl extends WindowInsetsImpl {
    /**
     * These three caches start null, and null means the value has not been converted yet. The
     * first matching getter fills a cache, and later calls return that same CompatInsets object.
     */
    public CompatInsets cachedSystemGestureInsets = null;
    public CompatInsets cachedMandatorySystemGestureInsets = null;
    public CompatInsets cachedTappableElementInsets = null;

    CompatInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    // Picks the branch from the key taken modulo the runtime seed.
    private Object dispatchInsets(int i, Object... objArr) {
        Object objInset = null;
        // Java's % keeps the sign of the dividend, so the positive keys used in this class give
        // non-negative remainders. If the divisor works out to zero, this line throws
        // ArithmeticException.
        int key = i % (0xc90034ea ^ SeedCipherState.current());
        switch (key) {
            case 9:
                if (this.cachedMandatorySystemGestureInsets == null) {
                    this.cachedMandatorySystemGestureInsets = CompatInsets.toCompatInsets(this.platformInsets.getMandatorySystemGestureInsets());
                }
                objInset = this.cachedMandatorySystemGestureInsets;
                break;
            case 11:
                if (this.cachedSystemGestureInsets == null) {
                    this.cachedSystemGestureInsets = CompatInsets.toCompatInsets(this.platformInsets.getSystemGestureInsets());
                }
                objInset = this.cachedSystemGestureInsets;
                break;
            case 13:
                if (this.cachedTappableElementInsets == null) {
                    this.cachedTappableElementInsets = CompatInsets.toCompatInsets(this.platformInsets.getTappableElementInsets());
                }
                objInset = this.cachedTappableElementInsets;
                break;
            case 14:
                // This case expects four boxed Integers in the order inset passes them: left, top,
                // right, bottom. It returns a new WindowInsetsCompat built from the platform
                // result and leaves this instance unchanged.
                int iIntValue = ((Integer) objArr[0]).intValue();
                int iIntValue2 = ((Integer) objArr[1]).intValue();
                int iIntValue3 = ((Integer) objArr[2]).intValue();
                int iIntValue4 = ((Integer) objArr[3]).intValue();
                objInset = WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(iIntValue, iIntValue2, iIntValue3, iIntValue4));
                break;
            case 21:
                CompatInsets compatInsets = (CompatInsets) objArr[0];
                break;
            default:
                // The superclass receives the reduced key, not the original i.
                return super.dispatch(key, objArr);
        }
        return objInset;
    }

    /**
     * This constructor takes another CompatInsetsImpl instead of platform insets and passes both
     * arguments unchanged to the superclass. The three cache fields in this class still start null
     * whatever the source held.
     */
    CompatInsetsImpl(WindowInsetsCompat windowInsetsCompat, CompatInsetsImpl compatInsetsImpl) {
        super(windowInsetsCompat, compatInsetsImpl);
    }

    @Override
    CompatInsets getMandatorySystemGestureInsets() {
        return (CompatInsets) dispatchInsets(281492);
    }

    @Override
    CompatInsets getSystemGestureInsets() {
        return (CompatInsets) dispatchInsets(37188);
    }

    @Override
    CompatInsets getTappableElementInsets() {
        return (CompatInsets) dispatchInsets(424893);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInsets(i, objArr);
    }

    @Override
    public void setStableInsets(CompatInsets compatInsets) {
        dispatchInsets(382413, compatInsets);
    }

    @Override
    WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // The four ints are boxed into the varargs array in parameter order, which is the order
        // the inset case unboxes them.
        return (WindowInsetsCompat) dispatchInsets(21258, i, i2, i3, i4);
    }
}
