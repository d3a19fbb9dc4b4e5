/*
 * Parcelable.Creator for ViewStateHost.SavedState; both creator methods forward to build with a
 * fixed code and a boxed argument.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator5 implements Parcelable.Creator {
    private Object build(int i, Object... objArr) {
        Object result;
        int iValue = i % (0xc90034ea ^ ConstantsHolder.value());
        // Reduced code 784 reads a SavedState from the Parcel, 2667 allocates an empty SavedState
        // array of the requested length, and any other code yields null.
        if (iValue != 784) {
            if (iValue != 2667) {
                return null;
            }
            result = new ViewStateHost.SavedState[((Integer) objArr[0]).intValue()];
        } else {
            result = new ViewStateHost.SavedState((Parcel) objArr[0]);
        }
        return result;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return build(197291, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) build(199174, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return build(i, objArr);
    }
}
