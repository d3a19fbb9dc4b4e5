package app.util;

/** Who may see a declaration: everyone, subclasses, the module, or the declaring class alone. */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
