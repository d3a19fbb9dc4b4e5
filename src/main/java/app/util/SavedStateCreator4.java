/*
 * Hands every Parcelable creator call to RecyclerView.SavedState.CREATOR through an integer-coded
 * dispatch, so parcels are read as that creator reads them. The one-argument createFromParcel
 * passes a null class loader.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creator implementation for {@link RecyclerView.SavedState}.
 */
public final class SavedStateCreator4 implements Parcelable.ClassLoaderCreator {

  public SavedStateCreator4() {
  }

  private Object dispatch(int code, Object... args) {
    // Codes are reduced modulo a runtime value; any code landing outside the three cases returns
    // null.
    switch (code % (0xc90034ea ^ ConstantsHolder.constant())) {
      case 784:
        android.os.Parcel source = (android.os.Parcel) args[0];
        return ((android.os.Parcelable.ClassLoaderCreator<RecyclerView.SavedState>) RecyclerView.SavedState.CREATOR).createFromParcel(source, null);
      case 785:
        android.os.Parcel sourceWithLoader = (android.os.Parcel) args[0];
        ClassLoader loader = (ClassLoader) args[1];
        return ((android.os.Parcelable.ClassLoaderCreator<RecyclerView.SavedState>) RecyclerView.SavedState.CREATOR).createFromParcel(sourceWithLoader, loader);
      case 2667:
        int size = ((Integer) args[0]).intValue();
        // A SavedState array is allocated, so the cast in newArray succeeds; its slots start as
        // null.
        RecyclerView.SavedState[] states = new RecyclerView.SavedState[size];
        return states;
      default:
        return null;
    }
  }

  @Override
  public Object createFromParcel(Parcel in) {
    return this.dispatch(117626, in);
  }

  @Override
  public Object createFromParcel(Parcel in, ClassLoader loader) {
    return this.dispatch(484086, in, loader);
  }

  @Override
  public Object[] newArray(int size) {
    RecyclerView.SavedState[] states = (RecyclerView.SavedState[]) this.dispatch(55777, size);
    return states;
  }

  public Object invoke(int code, Object... args) {
    return this.dispatch(code, args);
  }
}
