/*
 * Declares a package-private class with no members, state or behavior.
 */
package app.util;

class EmptyHolder9 {}
