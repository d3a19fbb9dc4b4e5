package app.util;

/** Where a Result2 message is written: its callers reach its write methods by reflection. */
public interface ByteSink2 {
}
