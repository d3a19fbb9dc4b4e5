/*
 * A list-add operation whose prepare step lets the add go ahead only while the waiter's state is
 * still the very object captured at construction.
 */
package app.util;

public final class SelectNode extends AddNodeOp {
    public final ContinuationOwner this$0;
    public final Object $expect$inlined;

    public SelectNode(ListNode queue, ContinuationOwner waiter, Object node) {
        super(queue);
        this$0 = waiter;
        $expect$inlined = node;
    }

    @Override
    public Object prepare(Object affected) {
        return prepare((ListNode) affected);
    }

    public Object prepare(ListNode affected) {
        // The check is reference identity; null tells the caller to proceed, and the
        // CONDITION_FALSE marker makes it abandon the add.
        if (this$0.getState$kotlinx_coroutines_core() == $expect$inlined)
            return null;
        else
            return ConditionResult.getCONDITION_FALSE();
    }
}
