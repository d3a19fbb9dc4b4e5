/*
 * Empty class with no members, carrying only its type.
 */
package app.util;

public class Marker7 {
}
