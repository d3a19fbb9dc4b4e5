/*
 * A Parcelable creator for ViewStateHolder.SavedState. Both createFromParcel overloads restore a
 * state from the parcel, and the one-argument form passes a null class loader. newArray allocates
 * a typed array of the requested length. Each entry routes through the reduced selector in handle.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateCreator6 implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(48583, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return handle(202603, parcel, classLoader);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handle(416925, i);
    }

    public Object dispatch(int n, Object ... v)
    {
        return handle(n ,v);
    }

    private Object handle(int n, Object ... v)
    {
        Object result = null;

        switch (n % (0xc90034ea ^ SeedCipherState.seedConstant())) {
            case 784: {
                // With no class loader from the caller, restore receives null for it.
                return ViewStateHolder.SavedState.restore((Parcel)v[0], null);
            }
            case 785: {
              result = ViewStateHolder.SavedState.restore((Parcel)v[0], (ClassLoader)v[1]);
              break;
            }
            // No break is needed because this is the last case. A remainder other than the three
            // listed leaves result null.
            case 2667: {
             result = new ViewStateHolder.SavedState[((Integer)v[0]).intValue()];
            }
        }

        return result;
    }
}
