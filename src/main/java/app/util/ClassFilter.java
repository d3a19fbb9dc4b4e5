package app.util;

/**
 * Tests whether objects are instances of the captured type.
 */
public final class ClassFilter extends FunctionBase implements Function1 {

    /**
     * Holds the value of the type property.
     */
    public final Class type;

    /**
     * Constructor.
     * 
     * @param type the type to check against
     */
    ClassFilter( final Class type ) {
        super( 1 );
        this.type = type;
    }

    /**
     * Checks whether the given item is an instance of the captured type.
     * 
     * @param item the item to check
     * @return true if the item is an instance of the captured type, false otherwise
     */
    @Override
    public Object invoke(final Object item ) {
        return type.isInstance( item );
    }
}
