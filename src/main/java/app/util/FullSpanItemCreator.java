/*
 * Builds SpanItems.FullSpanItem objects and arrays for Android's Parcelable system, with both
 * creator methods and call sending a numeric id to one dispatch method that reduces the id modulo
 * a divisor taken from SeedCipherState.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Parcelable.Creator for SpanItems.FullSpanItem
 */
public final class FullSpanItemCreator implements Parcelable.Creator {
    // Routes a call id to the matching creator operation.
    private Object dispatch(int id, Object... args) {
        // Only the reduced id picks the case, so an id that reduces to neither case returns null.
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 784: {
                Parcel parcel = (Parcel) args[0];
                return new SpanItems.FullSpanItem(parcel);
            }
            case 2667:
                // The array size arrives boxed through the varargs and is unboxed here, and every
                // slot starts null.
                return new SpanItems.FullSpanItem[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return dispatch(484085, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) dispatch(300083, i);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
