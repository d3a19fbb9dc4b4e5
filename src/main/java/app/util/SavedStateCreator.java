/*
 * Parcelable creator that delegates to LinearLayoutManager.SavedState. createFromParcel and
 * newArray each pass a command number to dispatch, whose remainder selects one of two cases. One
 * case rebuilds a state from the parcel through the library's CREATOR, and the other allocates a
 * typed array of the requested size.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class SavedStateCreator implements Parcelable.Creator {
    private Object dispatch(int commandId, Object... args) {
        Object result = null;
        switch (commandId % (int) (SeedCipherState.value() ^ 0xC90034EAL)) {
            case 784:
                Parcel source = (Parcel) args[0];
                return result = LinearLayoutManager.SavedState.CREATOR.createFromParcel(source);
            case 2667:
                int size = (Integer) args[0];
                // The array's runtime type is SavedState[], so storing any other element type
                // fails.
                result = new LinearLayoutManager.SavedState[size];
                break;
            // Any other remainder returns null.
            default:
                break;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel p0) {
        return dispatch(372554, p0);
    }

    @Override
    public Object[] newArray(int p0) {
        return (Object[]) dispatch(273528, p0);
    }

    /**
     * Exposes dispatch for any command number.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
