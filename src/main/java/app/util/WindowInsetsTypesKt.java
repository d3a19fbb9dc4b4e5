/*
 * Converts a bit set of inset kinds into the matching android.view.WindowInsets.Type mask.
 * toWindowInsetTypes boxes its int, sends it to dispatch under a fixed id and casts the result
 * back to Integer; the case 1 branch builds the mask.
 */
package app.util;

import android.view.WindowInsets;

public final class WindowInsetsTypesKt {

    public static Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ ConstantsHolder.key())) {
            case 1:
                int toWindowInsetTypes = ((Integer) args[0]).intValue();
                // The mask starts at zero, so input with none of the handled bits set yields 0.
                int mask = 0;
                // Map each set type bit to the matching platform inset type
                for (int bit = 1; bit <= 256; bit <<= 1) {
                    // Bits 1 to 128 each add one platform type, while bit 256 and anything higher
                    // add nothing. For example, input 9 (bits 1 and 8) gives statusBars() | ime().
                    if ((toWindowInsetTypes & bit) != 0) {
                        switch (bit) {
                            case 1:
                                mask |= WindowInsets.Type.statusBars();
                                break;
                            case 2:
                                mask |= WindowInsets.Type.navigationBars();
                                break;
                            case 4:
                                mask |= WindowInsets.Type.captionBar();
                                break;
                            case 8:
                                mask |= WindowInsets.Type.ime();
                                break;
                            case 16:
                                mask |= WindowInsets.Type.systemGestures();
                                break;
                            case 32:
                                mask |= WindowInsets.Type.mandatorySystemGestures();
                                break;
                            case 64:
                                mask |= WindowInsets.Type.tappableElement();
                                break;
                            case 128:
                                mask |= WindowInsets.Type.displayCutout();
                                break;
                        }
                    }
                }
                // The mask is returned boxed as an Integer, which toWindowInsetTypes unboxes.
                return mask;
        }

        return null;
    }

    public static int toWindowInsetTypes(int $this$toWindowInsetTypes) {
        // The int is autoboxed to Integer to fit the varargs parameter.
        return (Integer) dispatch(1 + 254928, $this$toWindowInsetTypes);
    }
}
