/*
 * Declares a package-private class with no members beyond the default constructor.
 */
package app.util;

class EmptyHolder11 {
}
