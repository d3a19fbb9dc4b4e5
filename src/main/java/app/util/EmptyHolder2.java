/*
 * Empty package-private class with no members or behavior.
 */
package app.util;

class EmptyHolder2 {
}
