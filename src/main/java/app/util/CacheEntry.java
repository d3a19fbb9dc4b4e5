package app.util;

/**
 * One font file of a font family resource; an EntryContainer holds them.
 */
public final class CacheEntry {
}
