/*
 * Setters fill in clip data, a data URI, extras, flags and a mode, and build() then produces a
 * ContentPayload.
 */
package app.util;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {
   ContentPayload build();

   void setClipData(ClipData var1);

   void setData(Uri var1);

   void setExtras(Bundle var1);

   void setFlags(int var1);

   void setMode(int var1);

   Object dispatch(int var1, Object... var2);
}
