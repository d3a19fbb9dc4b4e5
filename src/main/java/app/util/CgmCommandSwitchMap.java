package app.util;

/**
 * Marks the synthetic constructor of a response router; never created, callers pass null.
 */
public final class CgmCommandSwitchMap {
    private CgmCommandSwitchMap() {
    }
}
