/*
 * Writes and reads a nullable Parcelable behind a leading int marker: 1 followed by the object's
 * own parcel data, or 0 alone for null. The access$ bridges and the private helpers all go through
 * the static handle. handle picks a case from the id modulo a value read at run time and returns
 * null for unmatched ids.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

public class ParcelUtils4 {
    private static <T> T readTypedObject(Parcel parcel, Creator<T> c) {return (T)handle(377085,parcel,c);}

    private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T val, int parcelableFlags) {handle(260244,parcel,val,parcelableFlags);}

    public static Object access$000(Parcel parcel, Creator c) {return handle(414260,parcel,c);}

    public static void access$100(Parcel parcel, Parcelable val, int parcelableFlags) {handle(223065,parcel,val,parcelableFlags);}

    public static Object handle(int $$id,Object... $$args) {Object $$res=null;switch($$id%(0xc90034ea^SeedCipherState.constant())) {case 5:
    Parcel parcel = (Parcel)$$args[0];
    Parcelable val = (Parcelable)$$args[1];
    int parcelableFlags = ((Integer)$$args[2]).intValue();
    // The marker must come first on both sides. A reader that skipped it would parse the marker as
    // the object's data.
    if(val != null) {
        parcel.writeInt(1);
        val.writeToParcel(parcel  ,parcelableFlags);
        break;
    }

    parcel.writeInt(0);
    break;
case 2:
    $$res=readTypedObject((Parcel)$$args[0],(Creator)$$args[1]);
    break;
case 3:
    writeTypedObject((Parcel)$$args[0],(Parcelable)$$args[1],((Integer)$$args[2]).intValue());
    break;
case 4:
    Parcel parcel2 = (Parcel)$$args[0];
    Creator c = (Creator)$$args[1];
    // Any nonzero marker means an object follows; createFromParcel must read back exactly what
    // writeToParcel wrote.
    Object t = parcel2.readInt() != 0?c.createFromParcel(parcel2) :null;
    $$res= t;
    break;
default:$$res= null;}return ($$res);}

}
