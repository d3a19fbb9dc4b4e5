/*
 * Maps one sequence through a transformer: iterator() builds a new TransformingIterator over this
 * holder on every call, so each call starts a separate pass. The source sequence and transformer
 * are fixed at construction.
 */
package app.util;

import java.util.Iterator;

/** A sequence whose values are those of another sequence, each passed through a transformer. */
public final class SequenceHolder<T, R> implements ValueIterable<R> {
    private final ValueIterable<T> sequence;
    private final Function1<? super T, ? extends R> transformer;

    public SequenceHolder(ValueIterable<T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    /**
     * These static accessors expose the private sequence and transformer to code outside this
     * class.
     */
    public static ValueIterable access$getSequence$p(SequenceHolder holder) {
        return holder.sequence;
    }

    public static Function1 access$getTransformer$p(SequenceHolder holder) {
        return holder.transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator(this);
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return null;
    }
}
