/*
 * A package-private final class whose only constructor accepts a ConstructorMarker2 and ignores
 * it.
 */
package app.util;

final class Config
{
    public Config(ConstructorMarker2 marker2) { }
}
