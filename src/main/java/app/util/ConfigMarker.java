/*
 * Declares no members, so it serves only as a package-private type tag.
 */
package app.util;

interface ConfigMarker {
}
