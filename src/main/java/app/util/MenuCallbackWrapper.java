/*
 * Forwards menu close and submenu open events to the target's presenter and window callback,
 * routing each through dispatchImpl with a fixed opcode reduced modulo a ConstantsHolder-derived
 * value. The closing flag stops the close handler from re-entering itself.
 */
package app.util;

public final class MenuCallbackWrapper implements MenuCallback {
    public final Releasable target;
    /**
     * True only while a close is being forwarded; a nested onCloseMenu arriving in that window
     * does nothing.
     */
    public boolean closing;

    public MenuCallbackWrapper(Releasable releasable) {
        this.target = releasable;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2824: {
                MenuBuilder menuBuilder = (MenuBuilder) args[0];
                ((Boolean) args[1]).booleanValue();
                if (!this.closing) {
                    // Setting the flag before dismissing means a close set off by
                    // dismissPopupMenus or onPanelClosed returns early instead of recursing.
                    this.closing = true;
                    target.presenter.dismissPopupMenus();
                    target.windowCallback.onPanelClosed(108, menuBuilder);
                    this.closing = false;
                    break;
                }
                break;
            }
            case 3005: {
                MenuBuilder menuBuilder = (MenuBuilder) args[0];
                this.target.windowCallback.onMenuOpened(108, menuBuilder);
                // The submenu event is always reported as handled.
                return Boolean.TRUE;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        dispatchImpl(172776, menuBuilder, Boolean.valueOf(z));
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        return ((Boolean) dispatchImpl(183579, menuBuilder)).booleanValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
