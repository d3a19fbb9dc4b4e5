/*
 * Shows a submenu popup anchored to a menu host, and when dismissed clears the host's record of
 * that popup before the usual dismissal runs. The host supplies the anchor view and presenter
 * callback at construction and is written back on dismissal, so the two share popup state.
 */
package app.util;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class OverflowMenuPopup extends DismissCallback {
    public final MenuHost menuHost;

    public OverflowMenuPopup(MenuHost menuHost, Context context, SubMenuBuilder menuModel, View anchorView) {
        super(context, menuModel, anchorView, false, ThemeAttrs.actionOverflowMenuStyle);
        
        this.menuHost = menuHost;

        // Items shown as action buttons keep the anchor given to the superclass; other items are
        // re-anchored to the host's anchor view, or to the host's default anchor when that field
        // is null.
        boolean isActionButton = ((MenuItemImpl) menuModel.getItem()).isActionButton();
        if (!isActionButton) {
            View currentAnchor = menuHost.anchorView;
            if (currentAnchor == null) {
                currentAnchor = (View) MenuHost.getDefaultAnchor(menuHost);
            }
            setAnchorView(currentAnchor);
        }

        setPresenterCallback(menuHost.presenterCallback);
    }

    // Routes a call by its opcode; unhandled opcodes go to the superclass
    private Object dispatchMenu(int opcode, Object... args) {
        int mixed = SeedCipherState.getMask() ^ 0xc90034ea;
        int reduced = opcode % mixed;
        switch (reduced) {
            case 6: {
                MenuHost host = this.menuHost;
                // Resetting popup and popupState first means the host already shows no open popup
                // by the time the superclass dismissal runs.
                host.popup = null;
                host.popupState = 0;
                super.onDismiss();
                return null;
            }
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public void onDismiss() {
        dispatchMenu(467374, new Object[0]);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchMenu(opcode, args);
    }
}
