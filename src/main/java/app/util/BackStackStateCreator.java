/*
 * Supplies the Parcelable creator for BackStackState: both creator methods pass a fixed code to
 * one private dispatcher, which either reads an instance from a Parcel or allocates an array of
 * the requested size.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.BackStackState;

public class BackStackStateCreator
implements Parcelable.Creator {
    // Dispatches on the operation code reduced by a runtime key.
    private Object create(int code, Object ... args) {
        switch (code % (0xc90034ea ^ ConstantsHolder.next())) {
            case 784: {
                Parcel parcel = (Parcel)args[0];
                return new BackStackState(parcel);
            }
            case 2667: {
                int size = (Integer)args[0];
                return new BackStackState[size];
            }
        }
        // A code whose reduced value matches neither case falls through to null, which newArray's
        // cast passes on unchanged.
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.create(420353, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[])this.create(193863, size);
    }

    /**
     * Public route into the same dispatcher; the varargs array is forwarded as is, so args[0] is
     * the caller's first argument.
     */
    public Object invoke(int code, Object ... args) {
        return this.create(code, args);
    }
}
