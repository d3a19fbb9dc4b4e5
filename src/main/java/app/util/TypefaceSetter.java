package app.util;

import android.graphics.Typeface;

/**
 * Told the outcome of a font request: the typeface it produced, or the reason it failed.
 * ActionRunnable and DeferredCallRunnable hand the outcome on to it on the posting thread.
 */
public abstract class TypefaceSetter {

    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);

    public static void applyTypeface(TypefaceSetter setter, Typeface typeface) {
        setter.onFontRetrieved(typeface);
    }

    public static void applyDeferred(TypefaceSetter setter, int reason) {
        setter.onFontRetrievalFailed(reason);
    }
}
