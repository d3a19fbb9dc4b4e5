package app.util;

/** What a file tree walk does after an error: skip the entry's subtree, or stop. */
public enum WalkResult {
    SKIP_SUBTREE,
    TERMINATE
}
