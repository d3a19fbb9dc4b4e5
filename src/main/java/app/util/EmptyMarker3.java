/*
 * Declares a package-private interface with no members, usable only as a marker type.
 */
package app.util;

interface EmptyMarker3 {}
