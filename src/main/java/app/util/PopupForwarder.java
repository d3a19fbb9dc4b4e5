/*
 * Forwarder whose popup, forwarding-start and forwarding-stop hooks act on the MenuHost held by
 * its PopupHolder. Each hook passes a code to handle, which picks a case by that code modulo a
 * seed-derived value and hands unmatched keys to the base class dispatch.
 */
package app.util;

import android.view.View;

public class PopupForwarder extends ForwarderBase {
    public final PopupHolder holder;

    PopupForwarder(PopupHolder holder, View view, MenuHost menuHost) {
        super(view);
        this.holder = holder;
    }

    private Object handle(int i, Object... args) {
        int key = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (key) {
            case 1:
                DismissCallback dismissCallBack = holder.menuHost.dismissCallback;
                // The result is null when no dismiss callback is set.
                return dismissCallBack == null ? null : dismissCallBack.getPopup();
            case 2:
                holder.menuHost.startForwarding();
                // This case always reports forwarding as started once startForwarding has been
                // called.
                return true;
            case 3:
                MenuHost host = holder.menuHost;
                // A pending open keeps the menu showing
                if (host.pendingOpen != null) {
                    return false;
                }
                host.closeMenu();
                return true;
            default:
                // The already reduced key, not the raw code, is passed on.
                return super.dispatch(key, args);
        }
    }

    @Override
    public PopupMenuHandle getPopup() {
        return (PopupMenuHandle) handle(180575, new Object[0]);
    }

    @Override
    public boolean onForwardingStarted() {
        return ((Boolean) handle(329284, new Object[0])).booleanValue();
    }

    @Override
    public boolean onForwardingStopped() {
        return ((Boolean) handle(493926, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
