/*
 * Declares a class that has no fields or methods.
 */
package app.util;

public class EmptyHolder10 {
}
