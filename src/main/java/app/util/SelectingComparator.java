/*
 * Comparator whose behaviour is fixed by mode. Mode 0 compares through the delegate Comparator,
 * mode 1 through it reversed, and any other value treats the delegate as an array of UnaryFunction
 * keys for a chained comparison. compare sends both arguments through dispatch and unboxes the
 * Integer it gets back.
 */
package app.util;

import java.util.Comparator;

public final class SelectingComparator implements Comparator {
    
    public final Object delegate;
    public final int mode;
    
    public SelectingComparator(Object delegate, int mode) {
        this.mode =  mode;
        this.delegate = delegate;
    }
    
    // Routes a member id to its implementation.
    private Object dispatch(int id, Object... parameters) {
        switch (id % (0xc90034ea ^ DispatchSeed.next())){
            case 698:
            {
                Object first = parameters[0];
                Object second = parameters[1];
                // The delegate must match the mode, a Comparator for 0 and 1 and a UnaryFunction[]
                // otherwise, or the cast throws ClassCastException.
                switch(mode) {
                    case 0: {
                        return Comparisons.compareWith((Comparator) delegate, first, second);
                    }
            
                    case 1:
                    {
                        return Comparisons.compareReversed((Comparator) delegate, first, second);
                    }
                    
                    default:
                        return Comparisons.compareChain((UnaryFunction[]) delegate, first, second);
                }
            }
    
            default:
                return null;
        }
    }
    
    @Override
    public final int compare(Object first, Object second) {
        // The int cast unboxes the Integer returned by the Comparisons helper that the mode
        // selected.
        return (int) dispatch(175961, first, second);
    }
    
    public Object call(int id, Object... parameters) {
        return dispatch(id, parameters);
    }
}
