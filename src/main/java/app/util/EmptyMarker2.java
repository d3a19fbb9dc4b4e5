/*
 * Empty marker interface with no members to implement.
 */
package app.util;

interface EmptyMarker2 {
}
