/*
 * Lazily iterates a sequence defined by a source function and a transformer. The first element
 * comes from the outer sequence's source, each later one from applying the transformer to the
 * previous element, and iteration stops at the first null. nextState tracks progress: -2 before
 * the first element, -1 after an element is taken, 1 when one is ready and 0 when exhausted.
 * hasNext and next both compute on demand through handle.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LazyIterator implements Iterator, DispatchTarget {
    public final TransformingSequence outer;
    public Object nextItem;
    public int nextState;

    public LazyIterator(TransformingSequence outer) {
        this.outer = outer;
        // Starting at -2 makes the first computation call the source rather than the transformer.
        this.nextState = -2;
    }

    private final void calcNext() {
        handle(313355);
    }

    // Runs the operation selected by the code, reduced modulo a seed-derived value.
    private Object handle(int code, Object... args) {
        Object result = null;
        switch (code % (SeedCipherState.seed() ^ 0xC90034EA)) {
            case 1:
                result = this.nextItem;
                break;
            case 2:
                result = this.nextState;
                break;
            case 3:
                this.nextItem = args[0];
                break;
            case 4:
                this.nextState = ((Integer)args[0]).intValue();
                break;
            case 6:
                Object value;
                // With state -2 there is no previous element, so the source supplies the first.
                // Otherwise nextItem still holds the last returned element, which the transformer
                // consumes.
                int state = this.nextState;
                if (state == -2) {
                    value = TransformingSequence.getSource(this.outer).invoke();
                } else {
                    Function1 transformer = TransformingSequence.getTransformer(this.outer);
                    Object current = this.nextItem;
                    Intrinsics.checkNotNull(current);
                    value = transformer.invoke(current);
                }
                this.nextItem = value;
                // A null result ends iteration: state 0 makes hasNext false and next throw
                // NoSuchElementException.
                this.nextState = this.nextItem != null ? 1 : 0;
                break;
            case 2176:
                // A negative state means the next element is not yet computed. After calcNext the
                // state is 0 or 1, so repeated hasNext calls compute only once.
                if (this.nextState < 0) {
                    calcNext();
                }
                result = this.nextState == 1;
                break;
            case 2684:
                if (this.nextState < 0) {
                    calcNext();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object item = this.nextItem;
                int seed = SeedCipherState.seed();
                int seed1 = SeedCipherState.seed();
                Intrinsics.checkNotNull(item, StringDecoder.decode("", (short) (~28825 & seed | ~seed & 0x7099), (short) ((seed1 | 0x24dc) & (~seed1 | ~9436))));
                // Marks the element as taken but leaves it in nextItem, because the transformer
                // needs it to produce the following element.
                this.nextState = -1;
                result = item;
                break;
            case 3591:
                throw new UnsupportedOperationException(ReferencedKeysIntArray.getString("", (short) (DecodeMask.value() ^ 0xffffb1be)));
        }
        return result;
    }

    public final Object getNextItem() {
        return handle(164642, new Object[0]);
    }

    public final int getNextState() {
        return ((Integer)handle(180576, new Object[0])).intValue();
    }

    @Override
    public boolean hasNext() {
        return ((Boolean)handle(65908, new Object[0])).booleanValue();
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Object next() {
        return handle(363832, new Object[0]);
    }

    @Override
    public void remove() {
        handle(529380, new Object[0]);
    }

    public final void setNextItem(Object item) {
        handle(467371, item);
    }

    public final void setNextState(int state) {
        handle(228377, Integer.valueOf(state));
    }
}
