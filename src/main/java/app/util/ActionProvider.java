package app.util;

import android.content.Context;

/**
 * A menu item's action provider as a menu resource names it (actionProviderClass): the support
 * library's action provider.
 */
public abstract class ActionProvider extends androidx.core.view.ActionProvider {

    public ActionProvider(Context context) {
        super(context);
    }
}
