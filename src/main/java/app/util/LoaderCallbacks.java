/*
 * Callback contract for an android.content.Loader: create one for an id and Bundle, receive its
 * data when loading finishes, react to a reset, plus a keyed dispatch.
 */
package app.util;

import android.content.Loader;

import android.os.Bundle;

public interface LoaderCallbacks<D> {
    Loader<D> onCreateLoader(int id, Bundle args);
    void onLoadFinished(Loader<D> loader, D data);
    void onLoaderReset(Loader<D> loader);

    Object dispatch(int decodedKey, Object... args);
}
