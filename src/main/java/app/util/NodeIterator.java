/*
 * Walks a ListHolder's chain of EntryNode links, starting at mStart and following next, and
 * exposes the chain as an Iterator. The first flag stands for a position before the start node, so
 * until next is first called, hasNext and next look at mStart instead of current. visit lets the
 * list report a removed node: if that node is current, the iterator moves back to prev so that the
 * following next call continues from there.
 */
package app.util;

import java.util.Iterator;

public class NodeIterator implements Iterator, DispatchableCallback {
    public final ListHolder list;
    public EntryNode current;
    /**
     * Stays true until the first next call, and is set again when a removal moves back past the
     * head. While it is true, current is ignored.
     */
    public boolean first;

    public NodeIterator(ListHolder list) {
        this.list = list;
        this.first = true;
    }

    private Object handle(int t, Object... args) {
        Object result = null;
        switch (t % (0xc90034ea ^ SeedCipherState.value())) {
            case 2176: {
                boolean hasNext;

                if (this.first) {
                    hasNext = this.list.mStart != null;
                } else {
                    hasNext = this.current != null && this.current.next != null;
                }

                result = hasNext;
                break;
            }
            case 2684: {
                if (this.first) {
                    this.first = false;
                    this.current = this.list.mStart;
                } else {
                    // If current is null, next returns null instead of throwing
                    // NoSuchElementException.
                    this.current = this.current != null ? this.current.next : null;
                }

                result = this.current;
                break;
            }
            case 5302: {
                // Step off a removed entry so iteration can continue.
                EntryNode e = (EntryNode) args[0];
                if (e == this.current) {
                    this.current = this.current.prev;
                    // If the removed node was the head, prev is null, so first becomes true and
                    // the next call reads mStart again.
                    this.first = this.current == null;
                }
                break;
            }
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) this.handle(219927);
    }

    @Override
    public Object next() {
        return (Object) this.handle(45172);
    }

    @Override
    public Object dispatch(int t, Object... args) {
        return handle(t, args);
    }

    @Override
    public void visit(EntryNode e) {
        this.handle(223053, e);
    }
}
