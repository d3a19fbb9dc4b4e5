/*
 * Only the marker constructor is public, and it just delegates to the private one.
 */
package app.util;

public final class Helpers {
    private Helpers() {}

    public Helpers(ConstructorMarker2 marker)  {
        this();
    }
}
