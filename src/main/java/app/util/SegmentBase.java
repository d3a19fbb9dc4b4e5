/*
 * Keeps one node of a concurrent doubly linked list of segments; a subclass decides when the node
 * counts as removed. The links are atomic references. next moves from null to a node or to the
 * CLOSED marker only by compare-and-set, and is later rewritten only by a neighbour's remove. prev
 * can be cleared or moved past removed nodes. remove reads its neighbours' isRemoved, getNext and
 * getPrev to splice itself out.
 */
package app.util;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a concurrent doubly linked list of segments. The next link is set once (or closed);
 * a removed node is unlinked by joining its nearest alive neighbours, except the tail, which stays.
 */
public abstract class SegmentBase<N extends SegmentBase<N>> {

    /**
     * Private marker stored in next, so a closed node reads through getNext as having no
     * successor.
     */
    private static final Object CLOSED = new Object();

    final AtomicReference<Object> next = new AtomicReference<>(null);
    final AtomicReference<N> prev;

    public SegmentBase(N prev) {
        this.prev = new AtomicReference<>(prev);
    }

    public abstract boolean isRemoved();

    @SuppressWarnings("unchecked")
    public final N getNext() {
        Object value = next.get();
        return value == CLOSED ? null : (N) value;
    }

    public final N getPrev() {
        return prev.get();
    }

    public final boolean trySetNext(N value) {
        return next.compareAndSet(null, value);
    }

    public final boolean markAsClosed() {
        return next.compareAndSet(null, CLOSED);
    }

    public final void cleanPrev() {
        prev.lazySet(null);
    }

    public final boolean isTail() {
        return getNext() == null;
    }

    public final void remove() {
        if (isTail()) {
            return;
        }
        // Retries until neither linked neighbour has turned removed in the meantime. A removed
        // right neighbour is accepted only when it is the tail, which is never unlinked.
        while (true) {
            N left = getPrev();
            while (left != null && left.isRemoved()) {
                left = left.prev.get();
            }
            N right = getNext();
            while (right.isRemoved()) {
                N after = right.getNext();
                if (after == null) {
                    break;
                }
                right = after;
            }
            N newPrev = left;
            // A prev already cleared by cleanPrev stays null instead of being pointed back at
            // left.
            right.prev.updateAndGet(current -> current == null ? null : newPrev);
            if (left != null) {
                left.next.set(right);
            }
            if (right.isRemoved() && !right.isTail()) {
                continue;
            }
            if (left != null && left.isRemoved()) {
                continue;
            }
            return;
        }
    }

    public Object dispatch(int key, Object... args) {
        return null;
    }
}
