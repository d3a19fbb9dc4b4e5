/*
 * Final class whose only constructor takes a ConstructorMarker2 and ignores it.
 */
package app.util;

final class ParamHolder {
    public ParamHolder(ConstructorMarker2 constructorMarker) {
    }
}
