/*
 * Walks the sequence held by a SlicingSequence and yields only the elements from its start index
 * up to its end index. position counts how many underlying elements have been consumed. Every
 * public method and invoke go through dispatch, which picks a case from the code modulo a key
 * taken from OffsetSource at run time. Before each hasNext and next, drop skips elements until the
 * start index is reached.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SliceIterator implements Iterator, DispatchTarget {
    public int position;
    public final SlicingSequence owner;
    public final Iterator iterator;

    public SliceIterator(SlicingSequence parent) {
        this.owner = parent;
        this.iterator = SlicingSequence.access$getSequence$p(owner).iterator();
    }

    private final void drop() {
        dispatch(21249);
    }

    // Код операции выбирается по остатку от деления на ключ
    private Object dispatch(int sequence, Object... args) {
        Object result = null;
        switch (sequence % (0xc90034ea ^ OffsetSource.value())) {
            case 1:
                result = this.iterator;
                break;
            case 2:
                result = this.position;
                break;
            case 3:
                this.position = (Integer) args[0];
                break;
            case 5:
                // Skips elements until position reaches the start index or the underlying iterator
                // runs out. With a start of 3 and a position of 0, it consumes three elements and
                // leaves position at 3. Once the start is reached, later calls do nothing.
                while (this.position < SlicingSequence.access$getStartIndex$p(owner) && this.iterator.hasNext()) {
                    this.iterator.next();
                    ++this.position;
                }
                break;
            case 2176:
                drop();
                // False once position reaches the end index or the underlying elements run out,
                // whichever comes first.
                result = this.position < SlicingSequence.access$getEndIndex$p(owner) && this.iterator.hasNext();
                break;
            case 2684:
                drop();
                if (this.position >= SlicingSequence.access$getEndIndex$p(owner)) {
                    throw new NoSuchElementException();
                }
                // position is incremented before next is fetched, so after the call it equals the
                // number of underlying elements consumed.
                ++this.position;
                result = this.iterator.next();
                break;
            case 3591: {
                int key = NumberSource.value();
                throw new UnsupportedOperationException(CryptoUtils.transformString("", (short) ~(key ^ 0x7126)));
            }
            default:
                return null;
        }
        return result;
    }

    public final Iterator getIterator() {
        return (Iterator) dispatch(159331);
    }

    public final int getPosition() {
        return (Integer) dispatch(63734);
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatch(177439);
    }

    @Override
    public Object next() {
        return dispatch(501918);
    }

    @Override
    public void remove() {
        dispatch(354117);
    }

    public final void setPosition(int p) {
        dispatch(69046, p);
    }

    /**
     * Exposes dispatch to DispatchTarget callers, who pass a raw code and arguments.
     */
    public Object invoke(int sequence, Object... args) {
        return dispatch(sequence, args);
    }
}
