/*
 * An int-valued Keyframe. Both constructors set the fraction and the int value type, and only the
 * one given a value sets mHasValue. clone, getValue and setValue are also reachable through
 * dispatch, whose cases repeat the same logic, while unmatched codes go to Keyframe's dispatch.
 */
package app.util;

public class IntKeyframe extends Keyframe
{
    //region Field

    public int value;

    //endregion

    //region Constructors

    public IntKeyframe(float fraction, int value) {
        mFraction = fraction;
        this.value = value;
        mValueType = int.class;
        mHasValue = true;
    }

    /**
     * Leaves value at its default 0 and does not set mHasValue.
     */
    public IntKeyframe(float fraction) {
        mFraction = fraction;
        mValueType = int.class;
    }

    //endregion

    //region Clone/getValue
    @Override
    public Keyframe clone() {
        // Copies the value only when one was set, so an unset keyframe stays unset in the copy,
        // and the interpolator is carried over in both cases.
        IntKeyframe kf = mHasValue ? new IntKeyframe(getFraction(), value) : new IntKeyframe(getFraction());
        kf.setInterpolator(getInterpolator());
        return kf;
    }


    @Override
    public Object getValue() {
        // For a keyframe built with only a fraction and never given a value, this returns a boxed
        // 0.
        return value;
    }
    //endregion

    //region Setter
    @Override
    public void setValue(Object value) {
        // Only an exact Integer is accepted. Null or any other type is ignored silently and leaves
        // mHasValue unchanged.
        if (value != null && value.getClass() == Integer.class) {
            this.value = (Integer) value;
            mHasValue = true;
        }
    }

    //endregion

    //region Private methods

    private Object dispatchPrivate(int __id, Object... args)
    {
        Object obj = null;
        // The id is reduced modulo the seed XOR mask before matching, and cases 1 and 671 both
        // clone.
        int caseId = __id % (SeedConstants.getSeed() ^ 0xC90034EA);
        switch (caseId)
        {
            // clone()
            case 1:
        case 671:
        {
            IntKeyframe kf = mHasValue ? new IntKeyframe(getFraction(), value) : new IntKeyframe(getFraction());
            obj = kf;
            kf.setInterpolator(getInterpolator());
            break;
        }

        // getValue
        case 5:
        {
            obj = value;
            break;
        }

        // setValue
        case 9:
        {
            // Expects the new value as the first argument, so an empty args array throws
            // ArrayIndexOutOfBoundsException.
            Object value = (Object) args[0];
            if (value != null && value.getClass() == Integer.class) {
                this.value = (Integer) value;
                mHasValue = true;
            }
            break;
        }

            default:
            return super.dispatch(caseId, args);
        }
        return obj;
    }

    //endregion

    //region Dispatch

    @Override
    public Object dispatch(int __id, Object... args)
    {
        return dispatchPrivate(__id,args);
    }

    //endregion
}
