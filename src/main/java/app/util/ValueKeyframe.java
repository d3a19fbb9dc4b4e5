/*
 * Keyframe holding an arbitrary object value. The constructor sets the value type from the value's
 * runtime class, or to Object when the value is null. clone, clone_2, getValue and setValue go
 * through handle with seed-reduced codes, and unmatched codes fall back to the superclass
 * dispatch.
 */
package app.util;

public class ValueKeyframe extends Keyframe {
    public Object value;

    public ValueKeyframe(float fraction, Object value) {
        this.mFraction = fraction;
        this.value = value;
        this.mHasValue = value != null;
        this.mValueType = this.mHasValue ? value.getClass() : Object.class;
    }

    private Object handle(int code, Object... args) {
        int reduced = code % (0xc90034ea ^ SeedCipherState.nextSeed());
        switch (reduced) {
            case 1:
            case 671:
                // The copy holds the same value reference and takes the current interpolator.
                ValueKeyframe kf = new ValueKeyframe(getFraction(), this.value);
                kf.setInterpolator(getInterpolator());
                return kf;
            case 5:
                return this.value;
            case 9:
                this.value = args[0];
                // mValueType keeps the class set by the constructor, so a value of another class
                // leaves the recorded type unchanged.
                this.mHasValue = this.value != null;
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object clone() {
        return handle(436173, new Object[0]);
    }

    @Override
    public Object getValue() {
        return handle(393019, new Object[0]);
    }

    @Override
    public void setValue(Object value) {
        handle(47808, value);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public Keyframe clone_2() {
        return (Keyframe) handle(233685, new Object[0]);
    }
}
