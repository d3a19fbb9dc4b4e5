/*
 * Completes a pending insertion into a ListNode list whose next fields change only by
 * compare-and-set. While pending, a predecessor's next field points at this op. Completing it
 * replaces that reference with either the new node or oldNext, then repairs the new node's prev
 * link. Every entry point routes through dispatchOp.
 */
package app.util;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AddNodeOp extends OpBase {
    public final ListNode newNode;
    /**
     * Not set by the constructor; it must be filled in before completion, because case 5 uses it
     * both as the restore target and for the prev fix.
     */
    public ListNode oldNext;

    public AddNodeOp(ListNode newNode) {
        this.newNode = newNode;
    }

    @Override
    public void complete(Object node, Object next) {
        dispatchOp(201821, node, next);
    }

    public void complete(ListNode node, Object next) {
        dispatchOp(31871, node, next);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchOp(opcode, args);
    }

    private Object dispatchOp(int opcode, Object... args) {
        // The divisor comes from VendorHelper at call time, so the case an opcode selects depends
        // on that seed; unmatched keys go to OpBase.
        int key = opcode % (0xc90034ea ^ VendorHelper.seedValue());
        switch (key) {
            case 5: {
                final ListNode pred = (ListNode) args[0];
                final Object next = args[1];
                boolean success = true;
                boolean helpPop = next == null;
                // Swing the predecessor's next pointer from this op to the new node,
                // or back to the old next node when the operation failed.
                Object nextPtr = helpPop ? newNode : oldNext;
                if (nextPtr != null) {
                    AtomicReferenceFieldUpdater _next$FU = ListNode.access$get_next$FU$p();
                    while (true) {
                        if (_next$FU.compareAndSet(pred, this, nextPtr)) break;
                        // A failed CAS is retried while pred still points at this op; once it
                        // points elsewhere another thread already finished the swing, so the loop
                        // stops and prev is left alone.
                        if (_next$FU.get(pred) != this) {
                            // this node is already completed
                            success = false;
                            break;
                        }
                    }
                    if (success && helpPop) {
                        // Fix "prev" pointer, because we have just added a new node
                        ListNode.access$finishAdd(newNode, oldNext);
                    }
                }
                return null;
            }
            case 3: {
                final ListNode node = (ListNode) args[0];
                final Object next1 = args[1];
                complete(node, next1);
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

}
