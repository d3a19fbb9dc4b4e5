package app.util;

/** Who may see a declaration: everyone, subclasses, the module, or the declaring class alone. */
public enum VisibilityInfo {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
