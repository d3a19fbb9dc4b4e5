package app.util;

/**
 * A record of the fragment back stack.
 */
public class StackRecord {
}
