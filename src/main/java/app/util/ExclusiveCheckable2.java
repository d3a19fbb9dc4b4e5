package app.util;

/**
 * A menu item that can be made checkable as one of an exclusive group.
 */
public interface ExclusiveCheckable2 {

    void setExclusiveCheckable(boolean exclusive);
}
