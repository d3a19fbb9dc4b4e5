package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Inflates menus whose items may name an action view, an action provider or an onClick method. */
public class MenuInflater extends android.view.MenuInflater {
    public static final Class<?>[] ACTION_VIEW_CONSTRUCTOR_SIGNATURE = {Context.class};
    public static final Class<?>[] ACTION_PROVIDER_CONSTRUCTOR_SIGNATURE = ACTION_VIEW_CONSTRUCTOR_SIGNATURE;
    public final Context mContext;
    public final Object[] mActionViewConstructorArguments;
    public final Object[] mActionProviderConstructorArguments;
    private Object realOwner;

    public MenuInflater(Context context) {
        super(context);
        mContext = context;
        mActionViewConstructorArguments = new Object[]{context};
        mActionProviderConstructorArguments = mActionViewConstructorArguments;
    }

    /** The object whose methods an item's onClick names: the activity behind the context. */
    public Object getRealOwner() {
        if (realOwner == null) {
            realOwner = findRealOwner(mContext);
        }
        return realOwner;
    }

    private Object findRealOwner(Object owner) {
        if (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
            return findRealOwner(((ContextWrapper) owner).getBaseContext());
        }
        return owner;
    }
}
