package app.util;

import android.view.animation.Interpolator;

/**
 * A value of an animated property at a fraction of the animation, with the interpolator used on
 * the way to it from the keyframe before. Subclasses hold the value and take the indexed calls
 * through dispatch.
 */
public abstract class Keyframe implements Cloneable {

    public float mFraction;
    public Class mValueType;
    public Interpolator mInterpolator;
    public boolean mHasValue;

    public boolean hasValue() {
        return mHasValue;
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public float getFraction() {
        return mFraction;
    }

    public void setFraction(float fraction) {
        mFraction = fraction;
    }

    public Interpolator getInterpolator() {
        return mInterpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public Class getType() {
        return mValueType;
    }

    @Override
    public abstract Object clone();

    public Keyframe clone_2() {
        return (Keyframe) clone();
    }

    public Keyframe cloneKeyframe() {
        return (Keyframe) clone();
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
