/*
 * Walks a RingBuffer from its start index and wraps past the end of the backing array. It yields
 * as many elements as the buffer held when the iterator was built.
 */
package app.util;

public final class RingIterator extends AbstractIterator {
    public final RingBuffer buffer;
    public int count;
    public int index;

    public RingIterator(final RingBuffer buffer) {
        super();
        count = buffer.size();
        index = RingBuffer.startIndex(buffer);
        this.buffer = buffer;
    }

    @Override
    protected void computeNext() {
        dispatch(472680);
    }

    private void computeNext0() {
        if (count == 0) done();
        else {
            setNext(RingBuffer.elements(buffer)[index]);
            // Wraps back to slot 0 after the last slot. For example, with capacity 4, start 3 and
            // count 2, it yields slot 3 and then slot 0.
            index = (index + 1) % RingBuffer.capacity(buffer);
            --count;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        final int id = key % (0xc90034ea ^ SeedCipherState.key());
        Object result;
        switch (id) {
            case 1:
                computeNext0();
                result = null;
                break;
            default:
                // Unmatched ids reach the superclass already reduced, not as the original key.
                result = super.dispatch(id, args);
        }

        return result;
    }
}
