package app.util;

/**
 * What a recursive copy does after copying an entry: go on, skip the entry's subtree, or stop.
 */
public enum CopyResult {
    CONTINUE,
    SKIP_SUBTREE,
    TERMINATE
}
