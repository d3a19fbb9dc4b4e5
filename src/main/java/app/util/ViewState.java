package app.util;

/** The state a fragment operation leaves the fragment's view in. */
public enum ViewState {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE
}
