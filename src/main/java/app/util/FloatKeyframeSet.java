/*
 * Computes an animated float value for a given fraction from a list of FloatKeyframe entries, and
 * copies the set by cloning each keyframe. The public methods pass fixed ids to run, which reduces
 * each id modulo a value from SeedCipherState.mask() and sends unknown ids to Keyframes.dispatch.
 * Evaluation uses the inherited keyframes list, count, interpolator and evaluator. With exactly
 * two keyframes it caches the start, end and delta on first use.
 */
package app.util;

import android.support.v4.media.a;
import android.view.animation.Interpolator;

public class FloatKeyframeSet extends Keyframes {
    /**
     * The two-keyframe path fills these on its first evaluation and clears needsSetup, so later
     * calls reuse the cached values.
     */
    public float deltaValue;
    public float endValue;
    public boolean needsSetup = true;
    public float startValue;

    public FloatKeyframeSet(FloatKeyframe... keyframeArr) {
        super(keyframeArr);
    }

    public float valueAt(float f) {
        return (Float) run(42492, f);
    }

    @Override
    public Object clone() {
        return (Object) run(43159);
    }

    @Override
    public Keyframes copyKeyframes() {
        return (Keyframes) run(47800);
    }

    public FloatKeyframeSet copy() {
        return (FloatKeyframeSet) run(47802);
    }

    @Override
    public Object getValue2(float f) {
        return (Object) run(254930, f);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return run(i, objArr);
    }

    // Runs the member body selected by id; unknown ids go to the superclass.
    private Object run(int i, Object... objArr) {
        int id = i % (0xc90034ea ^ SeedCipherState.mask());
        switch (id) {
            case 1:
                return copy();
            case 2:
                return valueAt((Float) objArr[0]);
            case 3:
                // Clones each keyframe with cloneKeyframe and builds a new set from the clones.
                // The new set starts with needsSetup true, so it computes its own cache.
                int size = this.keyframes.size();
                FloatKeyframe[] floatKeyframeArr = new FloatKeyframe[size];
                for (int i2 = 0; i2 < size; i2++) {
                    floatKeyframeArr[i2] = (FloatKeyframe) this.keyframes.get(i2).cloneKeyframe();
                }
                return new FloatKeyframeSet(floatKeyframeArr);
            case 4:
                float floatValue = ((Float) objArr[0]).floatValue();
                // With two keyframes, the set's own interpolator shapes the fraction. Without an
                // evaluator the result is startValue + deltaValue * fraction; for example, start
                // 10, end 30 and fraction 0.25 give 10 + 20 * 0.25 = 15.
                if (this.count == 2) {
                    if (this.needsSetup) {
                        this.needsSetup = false;
                        this.startValue = ((FloatKeyframe) this.keyframes.get(0)).value;
                        float f = ((FloatKeyframe) this.keyframes.get(1)).value;
                        this.endValue = f;
                        this.deltaValue = f - this.startValue;
                    }
                    Interpolator timeInterpolator = this.interpolator;
                    if (timeInterpolator != null) {
                        floatValue = timeInterpolator.getInterpolation(floatValue);
                    }
                    return this.evaluator == null ? Float.valueOf(this.startValue + (this.deltaValue * floatValue)) : ((Number) this.evaluator.evaluate(floatValue, Float.valueOf(this.startValue), Float.valueOf(this.endValue))).floatValue();
                } else if (floatValue <= 0) {
                    FloatKeyframe floatKeyframe = (FloatKeyframe) this.keyframes.get(0);
                    FloatKeyframe floatKeyframe2 = (FloatKeyframe) this.keyframes.get(1);
                    float f2 = floatKeyframe.value;
                    float f3 = floatKeyframe2.value;
                    float fraction = floatKeyframe.getFraction();
                    float fraction2 = floatKeyframe2.getFraction();
                    // The second keyframe's interpolator shapes the fraction first. Without an
                    // evaluator, the value comes from a.a with both keyframe values and the local
                    // fraction.
                    Interpolator interpolator = floatKeyframe2.getInterpolator();
                    if (interpolator != null) {
                        floatValue = interpolator.getInterpolation(floatValue);
                    }
                    // Values outside the range are extrapolated along the first segment: with
                    // keyframe fractions 0 and 0.5 and an input of -0.25, (-0.25 - 0) / (0.5 - 0)
                    // = -0.5.
                    float f4 = (floatValue - fraction) / (fraction2 - fraction);
                    return this.evaluator == null ? Float.valueOf(a.a(f3, f2, f4, f2)) : ((Number) this.evaluator.evaluate(f4, Float.valueOf(f2), Float.valueOf(f3))).floatValue();
                } else if (floatValue >= 1.0f) {
                    FloatKeyframe floatKeyframe3 = (FloatKeyframe) this.keyframes.get(this.count - 2);
                    FloatKeyframe floatKeyframe4 = (FloatKeyframe) this.keyframes.get(this.count - 1);
                    float f5 = floatKeyframe3.value;
                    float f6 = floatKeyframe4.value;
                    float fraction3 = floatKeyframe3.getFraction();
                    float fraction4 = floatKeyframe4.getFraction();
                    Interpolator interpolator2 = floatKeyframe4.getInterpolator();
                    if (interpolator2 != null) {
                        floatValue = interpolator2.getInterpolation(floatValue);
                    }
                    float f7 = (floatValue - fraction3) / (fraction4 - fraction3);
                    return this.evaluator == null ? Float.valueOf(a.a(f6, f5, f7, f5)) : ((Number) this.evaluator.evaluate(f7, Float.valueOf(f5), Float.valueOf(f6))).floatValue();
                } else {
                    FloatKeyframe floatKeyframe5 = (FloatKeyframe) this.keyframes.get(0);
                    int i3 = 1;
                    // Walks forward to the first keyframe whose fraction exceeds the input,
                    // keeping the previous keyframe in floatKeyframe5. That later keyframe's
                    // interpolator shapes the fraction.
                    while (i3 < this.count) {
                        FloatKeyframe floatKeyframe6 = (FloatKeyframe) this.keyframes.get(i3);
                        if (floatValue < floatKeyframe6.getFraction()) {
                            Interpolator interpolator3 = floatKeyframe6.getInterpolator();
                            if (interpolator3 != null) {
                                floatValue = interpolator3.getInterpolation(floatValue);
                            }
                            // Maps the fraction into its segment: with keyframe fractions 0.2 and
                            // 0.6 and an input of 0.3, (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
                            float fraction5 = (floatValue - floatKeyframe5.getFraction()) / (floatKeyframe6.getFraction() - floatKeyframe5.getFraction());
                            float f8 = floatKeyframe5.value;
                            float f9 = floatKeyframe6.value;
                            return this.evaluator == null ? Float.valueOf(a.a(f9, f8, fraction5, f8)) : ((Number) this.evaluator.evaluate(fraction5, Float.valueOf(f8), Float.valueOf(f9))).floatValue();
                        }
                        i3++;
                        floatKeyframe5 = floatKeyframe6;
                    }
                    // Reached only when no keyframe's fraction exceeds the input; the last
                    // keyframe's value is returned as it is.
                    return Float.valueOf(((Number) this.keyframes.get(this.count - 1).getValue()).floatValue());
                }
            case 671:
                return copy();
            default:
                return super.dispatch(id, objArr);
        }
    }
}
