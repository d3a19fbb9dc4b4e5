/*
 * Holds one float keyframe: a fraction plus an optional value, with mHasValue recording whether
 * the value was supplied. clone copies that state along with the interpolator, and dispatch
 * repeats getValue, setValue and clone behind numeric cases.
 */
package app.util;

public class FloatKeyframe extends KeyframeBase {

    public float value;

    /**
     * Leaves value at 0 and does not set mHasValue, marking a keyframe whose value is supplied
     * later.
     */
    public FloatKeyframe(float fraction) {
        this.mFraction = fraction;
        this.mValueType = Float.TYPE;
    }

    public FloatKeyframe(float fraction, float value) {
        this.mFraction = fraction;
        this.value = value;
        this.mValueType = Float.TYPE;
        this.mHasValue = true;
    }

    @Override
    public Object getValue() { return Float.valueOf(this.value); }

    // Only Float values are accepted; anything else leaves the keyframe unchanged.
    @Override
    public void setValue(Object value) {
        if (!(value == null || value.getClass() != Float.class)) {
            this.value = ((Float) value).floatValue();
            this.mHasValue = true;
        }
    }

    @Override
    public KeyframeBase clone() {
        // The copy keeps the set or unset state; value is passed only when it was set.
        FloatKeyframe k = mHasValue ? new FloatKeyframe(getFraction(), this.value) : new FloatKeyframe(getFraction());
        k.setInterpolator(getInterpolator());
        return k;
    }

    private Object route(int key, Object... args) {
        FloatKeyframe k;
        // Cases 1 and 671 clone, 5 reads and 9 sets; any other remainder goes to the superclass.
        int caseKey = key % (0xC90034EA ^ SeedCipherState.key());
        switch (caseKey) {
            case 1:
                k = mHasValue ? new FloatKeyframe(getFraction(), this.value) : new FloatKeyframe(getFraction());
                k.setInterpolator(getInterpolator());
                return k;
            case 5:
                return Float.valueOf(this.value);
            case 9: {
                Object value = args[0];
                if (!(value == null || value.getClass() != Float.class)) {
                    this.value = ((Float) value).floatValue();
                    this.mHasValue = true;
                }
                return null;
            }
            case 671:
                k = mHasValue ? new FloatKeyframe(getFraction(), this.value) : new FloatKeyframe(getFraction());
                k.setInterpolator(getInterpolator());
                return k;
            default:
                return super.dispatch(caseKey, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
