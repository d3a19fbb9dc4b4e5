package app.util;

import android.content.Context;

/**
 * A notification builder that can give the context it builds in (for icons loaded from resources).
 */
public interface ContextProvider {

    Context getContext();
}
