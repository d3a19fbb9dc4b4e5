package app.util;

/** Wraps the items of a menu for the listeners and providers that are handed them. */
public class MenuWrapper extends MenuItemWrapper {
}
