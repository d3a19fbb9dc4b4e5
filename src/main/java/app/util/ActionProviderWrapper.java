/*
 * Adapts an ActionProvider to the wrapper base by forwarding action-view creation and visibility
 * queries to the wrapped provider. It also passes the provider's visibility-change callbacks on to
 * a listener held separately in this wrapper.
 */
package app.util;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

public class ActionProviderWrapper extends ProviderWrapperBase implements ActionProvider.VisibilityListener {

    public VisibilityListener listener;

    public ActionProviderWrapper(MenuWrapper wrapper, Context context, ActionProvider target) {
        super(wrapper, context, target);
    }

    @Override
    public View onCreateActionView(MenuItem item) {
        return provider.onCreateActionView(item);
    }

    @Override
    public boolean overridesItemVisibility() {
        return provider.overridesItemVisibility();
    }

    @Override
    public boolean isVisible() {
        return provider.isVisible();
    }

    @Override
    public void refreshVisibility() {
        provider.refreshVisibility();
    }

    @Override
    public void setVisibilityListener(VisibilityListener listener) {
        this.listener = listener;
        // The wrapper registers itself with the provider only while a listener is set, so passing
        // null detaches it and the provider stops calling back here.
        provider.setVisibilityListener(listener == null ? null : this);
    }


    @Override
    public void onActionProviderVisibilityChanged(boolean isVisible) {
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        VisibilityListener listener=this.listener;
        if (listener != null) {
            listener.onActionProviderVisibilityChanged(isVisible);
        }
    }
}
