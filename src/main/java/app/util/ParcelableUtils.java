/*
 * Writes and reads optional Parcelable values on a Parcel, putting an int marker before each
 * value: 1 when a payload follows, 0 for null. The public and private methods all forward to
 * dispatch with a selector. The write and read branches must agree on this marker layout, because
 * reading consumes exactly the int the writer put first.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableUtils {
    private static <T extends Parcelable> void writeTypedObject(Parcel param, T parcelable, int writeParcelableFlags) {
        dispatch(387708, param, parcelable, writeParcelableFlags);
    }

    private static <T> T readTypedObject(Parcel param, android.os.Parcelable.Creator<T> creator) {
        return (T)dispatch(334597, param, creator);
    }

    // Runs the operation chosen by the remainder of the selector.
    public static Object dispatch(int timeInterval, Object... injectedVarVar) {
        Object v2 = null;
        switch(timeInterval % (0xc90034ea ^ DispatchKey.value())) {
            case 2:
            {
                v2 = readTypedObject((Parcel)injectedVarVar[0], (android.os.Parcelable.Creator)injectedVarVar[1]);
                break;
            }
            case 5:
            {
                Parcel parcel = (Parcel)injectedVarVar[0];
                Parcelable parcelable = (Parcelable)injectedVarVar[1];
                int v0 = ((Integer)injectedVarVar[2]).intValue();
                // A null object becomes a single 0 int with no payload, which lets the reader tell
                // absence from data.
                if(parcelable != null) {
                    parcel.writeInt(1);
                    parcelable.writeToParcel(parcel, v0);
                }
                else {
                    parcel.writeInt(0);
                }
                break;
            }
            case 4:
            {
                Parcel parcel1 = (Parcel)injectedVarVar[0];
                android.os.Parcelable.Creator creator = (android.os.Parcelable.Creator)injectedVarVar[1];
                // Any nonzero marker means a payload follows, and the creator rebuilds it from the
                // parcel's current position. A 0 marker yields null without reading further.
                if(parcel1.readInt() != 0) {
                    v2 = creator.createFromParcel(parcel1);
                }
                else {
                    return null;
                }
                break;
            }
            case 3:
            {
                writeTypedObject((Parcel)injectedVarVar[0], (Parcelable)injectedVarVar[1], (Integer)injectedVarVar[2]);
                break;
            }
            // A remainder with no case does nothing and returns null.
            default:
            {
                return null;
            }
        }
        return v2;
    }

    public static Object readTypedObjectFromParcel(Parcel parcel, android.os.Parcelable.Creator creator) {
        return (Object)dispatch(207131, parcel, creator);
    }

    public static void writeTypedObjectToParcel(Parcel parcel, Parcelable parcelable, int writeParcelableFlags) {
        dispatch(138089, parcel, parcelable, writeParcelableFlags);
    }
}
