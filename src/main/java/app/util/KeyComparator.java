package app.util;

/**
 * Compares the key selected from an object with a fixed key.
 */
public final class KeyComparator extends FunctionBase implements Function1 {

    /**
     * Holds the value of the selector property.
     */
    public final Function1 $selector;

    /**
     * Holds the value of the key property.
     */
    public final Comparable $key;

    /**
     * Constructor.
     * 
     * @param selector the selector
     * @param key the key
     */
    public KeyComparator( final Function1 selector, final Comparable key ) {
        super( 1 );
        $selector = selector;
        $key = key;
    }

    /**
     * Compares the selected value to the key.
     * 
     * @param obj the obj
     * @return the comparison result
     */
    public final Integer compareToKey( final Object obj ) {
        return ComparatorUtils.compareValues( (Comparable) $selector.invoke( obj ), $key );
    }

    /**
     * Compares the selected value to the key.
     * 
     * @param obj the obj
     * @return the result
     */
    @Override
    public Object invoke(final Object obj ) {
        return compareToKey( obj );
    }
}
