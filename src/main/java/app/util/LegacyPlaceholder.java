/*
 * Declares an empty deprecated class with only the default constructor.
 */
package app.util;

@Deprecated
public class LegacyPlaceholder {
}
