/*
 * Declares a final class whose one constructor accepts and ignores a ConstructorMarker2.
 */
package app.util;

final class ConstructorMarker3 {
    public ConstructorMarker3(ConstructorMarker2 constructorMarker) {
    }
}
