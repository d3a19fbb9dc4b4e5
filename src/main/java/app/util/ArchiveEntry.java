package app.util;

/**
 * The kind of entry that an archived record is filed under.
 */
public class ArchiveEntry {

    public ArchiveEntry() {
    }
}
