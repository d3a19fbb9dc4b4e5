package app.util;

/**
 * The base of the holders of the regular-expression extension functions.
 */
public class RegexHelperBase {
}
