package app.util;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The keyframes of an animated property, in order, with the interpolator applied to the whole
 * fraction and the evaluator that computes values between two keyframes (null for a linear one).
 * Subclasses compute the value at a fraction and take the indexed calls through dispatch.
 */
public abstract class Keyframes implements Cloneable {

    public final int count;
    public final List<Keyframe> keyframes;
    public Interpolator interpolator;
    public Evaluator evaluator;

    public Keyframes(Keyframe... keyframes) {
        this.count = keyframes.length;
        this.keyframes = new ArrayList<>(Arrays.asList(keyframes));
    }

    public abstract Object getValue2(float fraction);

    public abstract Keyframes copyKeyframes();

    @Override
    public abstract Object clone();

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
