package app.util;

/** Who may see a declaration: everyone, subclasses, the module, or the declaring class alone. */
public enum VisibilityLevel {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
