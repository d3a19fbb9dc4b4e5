/*
 * Static wrappers around the TextView auto-size getters and setters. Each public method passes a
 * fixed id, the view and its arguments to handle. handle reduces the id modulo a key-derived
 * divisor and calls one of eight TextView methods, returning the boxed result, or null for the
 * setters and for unknown remainders. The int getters unbox that result, so a null would throw
 * NullPointerException.
 */
package app.util;

import android.widget.TextView;

/**
 * Static access to the {@link TextView} auto-size API.
 */
public class TextViewAutoSizeKt {
    public static Object handle(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0xc90034ea ^ ConstantsHolder.getKey())) {
            case 1:
                // Getter cases box their value into result, and the setter cases leave it null.
                result = ((TextView) args[0]).getAutoSizeMaxTextSize();
                break;
            case 2:
                result = ((TextView) args[0]).getAutoSizeMinTextSize();
                break;
            case 3:
                result = ((TextView) args[0]).getAutoSizeStepGranularity();
                break;
            case 4:
                result = ((TextView) args[0]).getAutoSizeTextAvailableSizes();
                break;
            case 5:
                result = ((TextView) args[0]).getAutoSizeTextType();
                break;
            // args must be ordered as view, minimum size, maximum size, step granularity and unit,
            // which is the order setAutoSizeTextTypeUniformWithConfiguration passes them. The
            // Integer casts unbox each value.
            case 6:
                ((TextView) args[0])
                        .setAutoSizeTextTypeUniformWithConfiguration((Integer) args[1], (Integer) args[2], (Integer) args[3],
                        (Integer) args[4]);
                break;
            case 7:
                ((TextView) args[0]).setAutoSizeTextTypeUniformWithPresetSizes((int[]) args[1], (Integer) args[2]);
                break;
            case 8:
                ((TextView) args[0]).setAutoSizeTextTypeWithDefaults((Integer) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    // AutoSize
    public static int getAutoSizeMinTextSize(TextView view) {
        // The Integer cast followed by unboxing needs handle to return a non-null value.
        return (Integer) handle(122155, view);
    }

    // AutoSize
    public static int getAutoSizeTextType(TextView view) {
        return (Integer) handle(483306, view);
    }

    // AutoSize
    public static int getAutoSizeStepGranularity(TextView view) {
        return (Integer) handle(90290, view);
    }

    // AutoSize
    public static int[] getAutoSizeTextAvailableSizes(TextView view) {
        return (int[]) handle(191200, view);
    }

    // AutoSize
    public static void setAutoSizeTextTypeUniformWithPresetSizes(TextView view, int[] presetSizes, int unit) {
        handle(456753, view, presetSizes, unit);
    }

    // AutoSize
    public static void setAutoSizeTextTypeWithDefaults(TextView view, int autoSizeTextType) {
        handle(334601, view, autoSizeTextType);
    }

    // AutoSize
    public static void setAutoSizeTextTypeUniformWithConfiguration(TextView view, int autoSizeMinTextSize,
            int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) {
        handle(228379, view, autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    // AutoSize
    public static int getAutoSizeMaxTextSize(TextView view) {
        return (Integer) handle(419570, view);
    }
}
