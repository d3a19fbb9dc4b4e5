/*
 * A Parcelable.Creator for MenuHost.SavedState. One case builds a state from a Parcel, and another
 * allocates a MenuHost.SavedState array of a given size; createFromParcel and newArray pass fixed
 * selectors into this switch.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateCreator3 implements Parcelable.Creator {
    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 784:
                return new MenuHost.SavedState((Parcel) args[0]);
            case 2667:
                // A negative size throws NegativeArraySizeException here.
                return new MenuHost.SavedState[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchImpl(160114, source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchImpl(119509, Integer.valueOf(size));
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
