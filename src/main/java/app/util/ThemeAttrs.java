package app.util;

/**
 * Theme attributes that the app's widgets read their default styles from.
 */
public final class ThemeAttrs {
    public static final int actionOverflowMenuStyle = androidx.appcompat.R.attr.actionOverflowMenuStyle;

    private ThemeAttrs() {
    }
}
