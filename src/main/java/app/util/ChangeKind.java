package app.util;

/** How a fragment operation changes the fragment's place in the container. */
public enum ChangeKind {
    NONE,
    ADDING,
    REMOVING
}
