package app.util;

import android.graphics.Typeface;

/**
 * Told the typeface a font request produced.
 */
public interface FontCallback {

    void onTypefaceRetrieved(Typeface typeface);
}
