/*
 * Declares an empty public class that defines no members of its own.
 */
package app.util;

public class EmptyHolder12 {
}
