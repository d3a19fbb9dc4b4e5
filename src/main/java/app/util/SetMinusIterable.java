package app.util;

import java.util.Iterator;

public final class SetMinusIterable implements Sequence {

    public final Sequence source;
    public final Object element;

    public SetMinusIterable(Sequence source, Object element) {
        this.source = source;
        this.element = element;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (int) (SeedCipherState.value() ^ 0xC90034EAL)) {
            case 2525:
                BooleanValue removed = new BooleanValue();
                return SequenceFilters.filter(source,
                        new FirstMatchFilter(removed, element)).iterator();
            default:
                return null;
        }
    }

    @Override
    public Iterator iterator() {
        return (Iterator) dispatch(491137);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
