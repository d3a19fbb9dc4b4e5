/*
 * Holds the state of one tween: a type, an optional Interpolator and a duration fixed at
 * construction, plus a current value and a raw fraction that callers update. Every getter and
 * setter passes a fixed code to dispatchField, whose switch picks a field from the remainder of
 * that code modulo a seed-derived value. Each accessor's cast relies on landing on the matching
 * case.
 */
package app.util;

import android.view.animation.Interpolator;

public class Tween {
    public final long duration;
    public final Interpolator interpolator;
    public float value;
    /**
     * Raw progress; the interpolated form is computed on each request and never stored.
     */
    public float fraction;
    public final int type;

    public Object dispatch(int i, Object... args) {
        return dispatchField(i, args);
    }

    Tween(int i, Interpolator interpolator, long j) {
        this.type = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public int getType() {
        return ((Integer) dispatchField(339910)).intValue();
    }

    public long getDuration() {
        return ((Long) dispatchField(201820)).longValue();
    }

    public float getValue() {
        return ((Float) dispatchField(472680)).floatValue();
    }

    public void setValue(float f) {
        dispatchField(270868, Float.valueOf(f));
    }

    public float getFraction() {
        return ((Float) dispatchField(297419)).floatValue();
    }

    public void setFraction(float f) {
        dispatchField(217759, Float.valueOf(f));
    }

    public float getInterpolatedFraction() {
        return ((Float) dispatchField(79669)).floatValue();
    }

    public Interpolator getInterpolator() {
        return (Interpolator) dispatchField(31871);
    }

    private Object dispatchField(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedSource.currentSeed())) {
            case 1:
                return Float.valueOf(this.value);
            case 2:
                return Long.valueOf(this.duration);
            case 3:
                return Float.valueOf(this.fraction);
            case 4:
                Interpolator interpolator = this.interpolator;
                // Without an interpolator the raw fraction is returned unchanged, so 0.5 stays
                // 0.5; otherwise getInterpolation maps it.
                return Float.valueOf(interpolator == null ? this.fraction : interpolator.getInterpolation(this.fraction));
            case 5:
                return this.interpolator;
            case 6:
                return Integer.valueOf(this.type);
            case 7:
                // The setters box the float and this line unboxes it, so a non-Float argument
                // would fail the cast.
                this.value = ((Float) args[0]).floatValue();
                return null;
            case 8:
                this.fraction = ((Float) args[0]).floatValue();
                return null;
            default:
                return null;
        }
    }
}
