package app.util;

/**
 * What a recursive copy does after failing to copy an entry: skip the entry's subtree, or stop.
 */
public enum CopyErrorResult {
    SKIP_SUBTREE,
    TERMINATE
}
