package app.util;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a circular doubly linked list that threads may change at the same time: next and prev
 * are swung with compare-and-set, and a removed node keeps its next pointer wrapped in a marker.
 */
public class ListNode {
    private static final AtomicReferenceFieldUpdater<ListNode, Object> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");
    private static final AtomicReferenceFieldUpdater<ListNode, Object> PREV =
            AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev");

    volatile Object _next = this;
    volatile Object _prev = this;

    /** The next pointer of a removed node. */
    private static final class Removed {
        final ListNode ref;

        Removed(ListNode ref) {
            this.ref = ref;
        }
    }

    public static AtomicReferenceFieldUpdater access$get_next$FU$p() {
        return NEXT;
    }

    public static void access$finishAdd(ListNode node, ListNode next) {
        node.finishAdd(next);
    }

    public final Object getNext() {
        return _next;
    }

    public final ListNode getNextNode() {
        Object next = getNext();
        return next instanceof Removed ? ((Removed) next).ref : (ListNode) next;
    }

    public boolean isRemoved() {
        return getNext() instanceof Removed;
    }

    protected ListNode nextIfRemoved() {
        Object next = getNext();
        return next instanceof Removed ? ((Removed) next).ref : null;
    }

    /** Marks this node removed and unlinks it; false when it was removed already. */
    public boolean remove() {
        while (true) {
            Object next = getNext();
            if (next instanceof Removed) {
                return false;
            }
            if (next == this) {
                return false;
            }
            ListNode nextNode = (ListNode) next;
            if (NEXT.compareAndSet(this, next, new Removed(nextNode))) {
                ListNode prev = (ListNode) _prev;
                NEXT.compareAndSet(prev, this, nextNode);
                PREV.compareAndSet(nextNode, this, prev);
                return true;
            }
        }
    }

    /** After this node was linked in before next, points next's prev back at it. */
    private void finishAdd(ListNode next) {
        while (true) {
            Object nextPrev = next._prev;
            if (getNext() != next) {
                return;
            }
            if (PREV.compareAndSet(next, nextPrev, this)) {
                return;
            }
        }
    }

    public void validateNode$kotlinx_coroutines_core(ListNode prev, ListNode next) {
        if (prev != _prev || next != _next) {
            throw new IllegalStateException();
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return null;
    }
}
