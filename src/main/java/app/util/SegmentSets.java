/*
 * Exposes four integer sets held by `SegmentConstants` through getters. Each getter sends a fixed
 * selector into `dispatch`, which branches on that selector's remainder modulo a divisor derived
 * from `SeedCipherState.nextSeed()` and returns the matching set or null. The marker constructor
 * simply forwards to the private one.
 */
package app.util;

import java.util.Set;

public final class SegmentSets {
    private SegmentSets() {
    }

    public SegmentSets(DefaultConstructorMarker marker) {
        this();
    }

    // Selector-based dispatch; the divisor depends on the seed source
    private Object dispatch(final int n, final Object... args) {
        // Cases 1–4 read the four `SegmentConstants` accessors; any other remainder returns null.
        switch (n % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1: {
                return SegmentConstants.access$getEXERCISE_SEGMENTS$cp();
            }
            case 2: {
                return SegmentConstants.access$getSWIMMING_SEGMENTS$cp();
            }
            case 3: {
                return SegmentConstants.access$getUNIVERSAL_SEGMENTS$cp();
            }
            case 4: {
                return SegmentConstants.access$getUNIVERSAL_SESSION_TYPES$cp();
            }
            default: {
                return null;
            }
        }
    }

    public final Set<Integer> getEXERCISE_SEGMENTS$connect_client_release() {
        // The cast is unchecked, so a null result reaches the caller as null rather than failing
        // here.
        return (Set<Integer>) dispatch(191197);
    }

    public final Set<Integer> getSWIMMING_SEGMENTS$connect_client_release() {
        return (Set<Integer>) dispatch(504547);
    }

    public final Set<Integer> getUNIVERSAL_SEGMENTS$connect_client_release() {
        return (Set<Integer>) dispatch(175266);
    }

    public final Set<Integer> getUNIVERSAL_SESSION_TYPES$connect_client_release() {
        return (Set<Integer>) dispatch(398329);
    }

    public Object invoke(final int n, final Object... args) {
        return dispatch(n, args);
    }
}
