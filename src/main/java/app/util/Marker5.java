/*
 * Declares no fields or methods beyond the implicit default constructor.
 */
package app.util;

public class Marker5 {
}
