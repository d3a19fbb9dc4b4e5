/*
 * Reads and writes nullable Parcelable objects and lists to a Parcel, with a marker int ahead of
 * each value. The public call* methods and the private typed helpers all funnel into the static
 * dispatch. Some cases call back into the typed helpers, and others do the parcel work. A written
 * object is preceded by 1 and a null by 0; a list is preceded by its size, or by -1 for null.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelableHelper {

    // Routes a call by its id to the matching parcel operation.
    public static Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedMask())) {
            case 2: {
                return readTypedObject((Parcel)(args[0]), (Parcelable.Creator)(args[1]));
            }
            case 3: {
                writeTypedList((Parcel)(args[0]), (List)(args[1]), (Integer)(args[2]));
                return null;
            }
            case 4: {
                writeTypedObject((Parcel)(args[0]), (Parcelable)(args[1]), (Integer)(args[2]));
                return null;
            }
            case 5: {
                Parcel parcel = (Parcel)(args[0]);
                Parcelable.Creator creator = (Parcelable.Creator)(args[1]);
                // A leading 0 means null was written. Any other value makes the creator read the
                // object from the bytes that follow.
                int val = (parcel).readInt();
                Object res = val == 0 ? null : creator.createFromParcel(parcel);
                return res;
            }
            case 6: {
                Parcel parcel = (Parcel)(args[0]);
                List list = (List)(args[1]);
                int flags = (Integer)(args[2]);
                // -1 marks a null list so that a reader can tell it from an empty list, which
                // writes size 0.
                if (list == null) {
                    parcel.writeInt(-1);
                    break;
                }
                var size = list.size();
                parcel.writeInt(size);
                // Each element goes through writeTypedObject and gets its own presence marker. For
                // example, the list [a, null] writes 2, 1, a's data, 0.
                for (var i = 0; i < size; ++i) {
                    Object item = list.get(i);
                    writeTypedObject(parcel, (Parcelable)item, flags);
                }
                break;
            }
            case 7: {
                Parcel parcel = (Parcel)(args[0]);
                Parcelable val = (Parcelable)(args[1]);
                int flags = (Integer)(args[2]);
                if (val != null) {
                    // The marker must come before the object's bytes so that the reading case sees
                    // it first.
                    parcel.writeInt(1);
                    (val).writeToParcel(parcel, flags);
                } else {
                    parcel.writeInt(0);
                }
                break;
            }
        }
        // Write cases break out of the switch and return null here, as does any id that matches no
        // case.
        return null;
    }

    public static Object callReadTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return dispatch(244308, parcel, creator);
    }

    public static void callWriteTypedList(Parcel parcel, List list, int flags) {
        dispatch(47802, parcel, list, flags);
    }

    public static void callWriteTypedObject(Parcel parcel, Parcelable value, int flags) {
        dispatch(111535, parcel, value, flags);
    }

    private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return (T) dispatch(377086, new Object[]{parcel, creator});
    }

    private static <T extends Parcelable> void writeTypedList(Parcel parcel, List<T> list, int flags) {
        dispatch(185891, new Object[]{parcel, list, flags});
    }

    private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T value, int flags) {
        dispatch(440820, new Object[]{parcel, value, flags});
    }
}
