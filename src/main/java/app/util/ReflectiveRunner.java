package app.util;

import android.widget.TextView;

/**
 * Shared state of a few background helpers: a text field, a source text and the name made from
 * it, and a retry limit.
 */
public class ReflectiveRunner {
    public static TextView inputField;
    public static String sourceText;
    public static String cachedName;
    public static int maxRetries;
}
