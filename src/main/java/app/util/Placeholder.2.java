package app.util;

/**
 * Empty class with no members; instances carry no state.
 */
public class Placeholder {
}
