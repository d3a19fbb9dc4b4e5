/*
 * Parcelable creator that rebuilds FragmentState objects from a Parcel and allocates FragmentState
 * arrays of a requested size. Both interface methods route fixed selectors through handle, which
 * chooses the case after reducing by a seed-derived modulus and returns null for any other
 * selector.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentStateCreator implements Parcelable.Creator {
   @Override
   public Object[] newArray(int size) {
      return (Object[])this.handle(183241, size);
   }

   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
   private Object handle(int selector, Object... args) {
      switch(selector % (0xc90034ea ^ SeedCipherState.seedValue())) {
         case 784:
            Parcel parcel = (Parcel)args[0];
            return new FragmentState(parcel);
         case 2667:
            int size = (int)(Integer)args[0];
            // The runtime type is FragmentState[] even though the declared type is Object[], so
            // callers can cast it back.
            return new FragmentState[size];
         default:
            return null;
      }
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return (Object)this.handle(48583, parcel);
   }
}
