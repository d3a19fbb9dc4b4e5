package app.util;

/**
 * A menu item that can be made checkable as one of an exclusive group.
 */
public interface ExclusiveCheckable {

    void setExclusiveCheckable(boolean exclusive);
}
