/*
 * Abstract Drawable base with static helpers that scale a value by 1 minus cos 45°, about 0.293.
 * interpolate and interpolateAlpha box their arguments and route them through the static dispatch.
 * It unboxes them and returns a boxed float, or null for an unmatched id.
 */
package app.util;

import android.graphics.drawable.Drawable;

public abstract class ScaledDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));

    public static float interpolate(float startValue, float endValue, boolean invert) {
        return (Float)ScaledDrawable.dispatch(286797, new Object[]{Float.valueOf(startValue), Float.valueOf(endValue), Boolean.valueOf(invert)});
    }

    public static float interpolateAlpha(float startValue, float endValue, boolean fadeIn) {
        return (Float)ScaledDrawable.dispatch(31868, new Object[]{Float.valueOf(startValue), Float.valueOf(endValue), Boolean.valueOf(fadeIn)});
    }

    // Routes a call by its id to the matching calculation.
    public static Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedMask())) {
            case 2: {
                float startValue = ((Float)(args[0])).floatValue();
                float endValue = ((Float)(args[1])).floatValue();
                // With the flag set, the result is startValue + 0.293 × endValue; for example,
                // start 10 and end 4 give about 11.17. Without the flag, startValue comes back
                // unchanged.
                float f = (((Boolean)(args[2])).booleanValue()) ? ((float)((1.0 - ScaledDrawable.COS_45) * endValue + startValue)) : startValue;
                return Float.valueOf(f);
            }
            case 3: {
                float view = ((Float)(args[0])).floatValue();
                float text = ((Float)(args[1])).floatValue();
                // The first value is scaled by 1.5 either way. With the flag set, inputs 10 and 4
                // give 15 + 1.17 ≈ 16.17.
                float f = (((Boolean)(args[2])).booleanValue()) ? ((float)((1.0 - ScaledDrawable.COS_45) * text + view * 1.5F)) : (view * 1.5F);
                return Float.valueOf(f);
            }
        }
        return null;
    }
}
