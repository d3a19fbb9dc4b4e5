package app.util;

/** What a ReflectiveFieldAccessor is made for: its callers keep it and call nothing on it. */
public interface FieldMapLoader {
}
