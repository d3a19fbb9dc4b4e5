/*
 * An empty package-private class with no members or behavior of its own.
 */
package app.util;

class Marker3 {}
