package app.util;

/**
 * A font family as a font resource describes it (EntryContainer: the family's font files).
 */
public interface ResourceEntry {
}
