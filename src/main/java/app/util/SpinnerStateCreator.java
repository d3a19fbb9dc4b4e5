/*
 * Parcelable creator that rebuilds AppCompatSpinner.SavedState from a Parcel and allocates arrays
 * of it.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new AppCompatSpinner.SavedState(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // Returns an array of i nulls for the caller to fill.
        return new AppCompatSpinner.SavedState[i];
    }
}
