/*
 * An empty package-private class.
 */
package app.util;

class Marker {}
