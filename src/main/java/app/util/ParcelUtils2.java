/*
 * Writes and reads a possibly null Parcelable in a parcel using a leading int marker: 1 followed
 * by the object's data, or 0 alone for null. The private helpers re-enter the same opcode switch
 * with their own opcodes.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils2 {
    // Parcel read/write operations selected by opcode
    public static Object dispatchParcel(int opcode, Object... args) {
        int mask = 0xc90034ea ^ SeedCipherState.getMask();
        switch (opcode % mask) {
            case 2:
                return readTypedObject((Parcel) args[0], (Parcelable.Creator) args[1]);
            case 3:
                writeTypedObject((Parcel) args[0], (Parcelable) args[1], ((Integer) args[2]).intValue());
                return null;
            case 4:
                Parcel parcel = (Parcel) args[0];
                Parcelable.Creator creator = (Parcelable.Creator) args[1];
                // A zero marker means null was written; any nonzero marker makes the creator read
                // the object from the bytes that follow, so reads must mirror the write order
                // exactly.
                if (parcel.readInt() != 0) {
                    return (Object) creator.createFromParcel(parcel);
                }
                return null;
            case 5:
                Parcel parcel2 = (Parcel) args[0];
                Parcelable parcelable = (Parcelable) args[1];
                int intValue = ((Integer) args[2]).intValue();
                // Example: writing null stores just 0, which the read side returns as null without
                // calling the creator; flags go to writeToParcel unchanged.
                if (parcelable != null) {
                    parcel2.writeInt(1);
                    parcelable.writeToParcel(parcel2, intValue);
                } else {
                    parcel2.writeInt(0);
                }
                return null;
            default:
                return null;
        }
    }

    private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return (T) dispatchParcel(15937, parcel, creator);
    }

    private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T parcelable, int flags) {
        dispatchParcel(143402, parcel, parcelable, Integer.valueOf(flags));
    }
}
