/*
 * Wraps the iterator of a SequenceHolder's sequence and passes each element through that holder's
 * transformer as it is returned. hasNext, next, remove and getIterator each send a fixed id to
 * dispatch, which reduces it modulo a seed-mixed divisor and runs the matching case, or returns
 * null. The underlying iterator is taken once, in the constructor, so every call advances that one
 * iterator.
 */
package app.util;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, DispatchTarget {
        public final Iterator iterator;
        public final SequenceHolder this$0;

        public TransformingIterator(SequenceHolder sequenceSource) {
            this.this$0 = sequenceSource;
            // The holder's sequence is read through its accessor at construction; later changes to
            // the holder do not replace this iterator.
            this.iterator = SequenceHolder.access$getSequence$p(this.this$0).iterator();
        }

    public final Iterator getIterator() {
        return (Iterator) dispatch(292106, new Object[0]);
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // booleanValue unboxes the result, so a null from dispatch throws NullPointerException
        // here.
        return ((Boolean) dispatch(87152, new Object[0])).booleanValue();
    }

    @Override // java.util.Iterator
    public Object next() {
        return dispatch(92971, new Object[0]);
    }

    @Override // java.util.Iterator
    public void remove() {
        dispatch(497514, new Object[0]);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1:
                return this.iterator;
            case 2176:
                return Boolean.valueOf(this.iterator.hasNext());
            case 2684:
                // Pulls exactly one element and hands it to the transformer, so elements are
                // transformed one at a time, on demand.
                return SequenceHolder.access$getTransformer$p(this.this$0).invoke(this.iterator.next());
            case 3591: {
                int first = SecureRandomSource3.seedValue();
                int second = SecureRandomSource3.seedValue();
                // Reaching this case always throws. The message text comes from a decoder call
                // given two 16-bit keys, each from its own seed call.
                throw new UnsupportedOperationException(ByteCodec.decodeWide("", (short) (~23265 & first | ~first & 0x5ae1), (short) (~442 & second | ~second & 0x1ba)));
            }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
    }
