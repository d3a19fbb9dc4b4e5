package app.util;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Display;

public class DisplayLocusHelper {
  /**
   * Gets the display associated with the given context wrapper.
   */
  public static Display getDisplay(ContextWrapper contextWrapper) {
    return (Display)dispatch(185886, contextWrapper);
  }

  
  /**
   * Sets the locus of the given activity, or clears it when {@code locusId} is null.
   */
  public static void setLocusContext(Activity activity, LocusIdHolder locusId, Bundle bundle) {
    dispatch(371772, activity, locusId, bundle);
  }

  public static Object dispatch(int selector, Object... args){
    Display result = null;
    int index = selector % (0xc90034ea ^ DispatchSeed.value());
    switch (index) {
      case 1:
        result = ((ContextWrapper) args[0]).getDisplay();
        break;
      case 2: {
        Activity activity = (Activity) args[0];
        LocusIdHolder locusId = (LocusIdHolder) args[1];
        Bundle bundle = (Bundle) args[2];
        activity.setLocusContext(locusId == null ? null : locusId.toLocusId(), bundle);
        break;
      }
      default:
        return null;
    }
    return result;
  }


}
