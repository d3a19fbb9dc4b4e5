package app.util;

import java.util.ArrayList;

/**
 * Function that appends each item it is invoked with to a list.
 */
public final class ListAppender extends FunctionBase implements Function1 {

    /**
     * Holds the value of the list property.
     */
    public final ArrayList<String> list;

    /**
     * Constructor.
     * 
     * @param list the list
     */
    public ListAppender( final ArrayList<String> list ) {
        super( 1 );
        this.list = list;
    }

    /**
     * Adds the given item to the list.
     * 
     * @param item the item
     * @return unit
     */
    @Override
    public Object invoke(final Object item ) {
        list.add( (String) item );
        return Unit.INSTANCE;
    }
}
