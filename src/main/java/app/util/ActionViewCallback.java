package app.util;

/**
 * Callback pair for an action view expanding and collapsing, plus a generic dispatch entry.
 */
@Deprecated
public interface ActionViewCallback {
    Object dispatch(int id, final Object... args);

    void onActionViewCollapsed();

    void onActionViewExpanded();
}
