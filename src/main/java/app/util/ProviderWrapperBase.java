package app.util;

import android.content.Context;
import android.view.View;

import androidx.core.view.ActionProvider;

/**
 * An action provider of the support menus that hands each call on to a framework action
 * provider.
 */
public class ProviderWrapperBase extends ActionProvider {
    public final android.view.ActionProvider provider;
    public final MenuWrapper wrapper;

    public ProviderWrapperBase(MenuWrapper wrapper, Context context, android.view.ActionProvider provider) {
        super(context);
        this.wrapper = wrapper;
        this.provider = provider;
    }

    @Override
    public View onCreateActionView() {
        return provider.onCreateActionView();
    }

    @Override
    public boolean onPerformDefaultAction() {
        return provider.onPerformDefaultAction();
    }

    @Override
    public boolean hasSubMenu() {
        return provider.hasSubMenu();
    }
}
