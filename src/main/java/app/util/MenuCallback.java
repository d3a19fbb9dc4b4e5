package app.util;

/** Told when a menu closes and when one of its submenus opens. */
public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);

    Object dispatch(int opcode, Object... args);
}
