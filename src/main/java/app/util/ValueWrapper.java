/*
 * Immutable holder for one value of any type, null included. The final field is set once by the
 * constructor, and getValue returns that same reference.
 */
package app.util;

import android.annotation.SuppressLint;

public final class ValueWrapper<T>
{
//---------------------------------------------------------------------------------------
    @SuppressLint("UnknownNullness")
    public final T mValue;

//---------------------------------------------------------------------------------------
    public ValueWrapper(@SuppressLint("UnknownNullness") T value)
    {
        mValue = value;
    }

//---------------------------------------------------------------------------------------
    @SuppressLint("UnknownNullness")
    public T getValue()
    {
        return mValue;
    }

//---------------------------------------------------------------------------------------

}
