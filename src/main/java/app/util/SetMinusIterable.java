/*
 * Iterable over source with a filter applied. iterator() asks route for a FilteringSequence over
 * source whose predicate is a FirstMatchFilter holding a new BooleanValue and the element.
 * dispatch exposes the same routing for any selector.
 */
package app.util;

import java.util.Iterator;

public final class SetMinusIterable implements ValueIterable {

    public final ValueIterable source;
    public final Object element;

    public SetMinusIterable(ValueIterable source, Object element) {
        this.source = source;
        this.element = element;
    }

    private Object route(int selector, Object... args) {
        switch (selector % (int) (SeedCipherState.value() ^ 0xC90034EAL)) {
            case 2525:
                // A new flag is made for each iterator, so separate iterations do not share filter
                // state.
                BooleanValue removed = new BooleanValue();
                return new FilteringSequence(source,
                        new FirstMatchFilter(removed, element)).iterator();
            // Any other selector returns null.
            default:
                return null;
        }
    }

    @Override
    public Iterator iterator() {
        return (Iterator) route(491137);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }
}
