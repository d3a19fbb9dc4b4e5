/*
 * Holds only constructors; the public one takes a DefaultMarker and delegates to the private
 * no-argument constructor.
 */
package app.util;

public final class ConstructorHolder {
    private ConstructorHolder(){ }

    public ConstructorHolder(DefaultMarker marker){
        this();
    }
}
