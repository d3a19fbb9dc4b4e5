/*
 * Static helpers that write a Parcelable behind an int presence marker and read it back through a
 * creator. Non-null objects are written as 1 followed by their own fields, and null as a lone 0.
 * The reader checks that marker before it calls the creator, so both sides must keep the same
 * order. Every helper, including the public access$ entry points, forwards to one selector
 * dispatcher.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
   // Routes each operation by the remainder of its selector.
   public static Object dispatchStatic(int selector, Object... args) {
      switch (selector % (0xc90034ea ^ DispatchKey.value())) {
         case 2:
            return readTypedObject((Parcel)args[0], (Parcelable.Creator)args[1]);
         case 3:
            writeTypedObject((Parcel)args[0], (Parcelable)args[1], (Integer)args[2]);
            return null;
         case 4: {
            Parcel parcel = (Parcel)args[0];
            Parcelable.Creator creator = (Parcelable.Creator)args[1];
            // A leading zero marks a null object.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
         }
         case 5: {
            Parcel parcel = (Parcel)args[0];
            Parcelable parcelable = (Parcelable)args[1];
            int flags = (Integer)args[2];
            // Writes 1 before the object so that the reader knows to call the creator; the flags
            // pass unchanged to writeToParcel.
            if (parcelable != null) {
               parcel.writeInt(1);
               parcelable.writeToParcel(parcel, flags);
            } else {
               // A null object takes up only this single int, and the reader returns null for it
               // without touching the creator.
               parcel.writeInt(0);
            }

            return null;
         }
         default:
            return null;
      }
   }

   public static Object access$000(final Parcel parcel, final Parcelable.Creator creator) {
      // The value read is returned uncast, so the caller must know the creator's type.
      return dispatchStatic(286796, parcel, creator);
   }

   public static void access$100(final Parcel parcel, final Parcelable parcelable, final int flags) {
      dispatchStatic(212443, parcel, parcelable, flags);
   }

   private static <T> T readTypedObject(final Parcel parcel, final Parcelable.Creator<T> creator) {
      return (T)dispatchStatic(244310, parcel, creator);
   }

   private static <T extends Parcelable> void writeTypedObject(final Parcel parcel, final T parcelable, final int flags) {
      dispatchStatic(260244, parcel, parcelable, flags);
   }
}
