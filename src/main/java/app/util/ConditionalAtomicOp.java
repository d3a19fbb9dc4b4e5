/*
 * Builds a list-node operation whose outcome depends on a boolean supplier. All public entry
 * points go through one code-based dispatcher, which routes by the reduced code to the condition
 * check, to prepare(ListNode), or to the superclass.
 */
package app.util;

public final class ConditionalAtomicOp extends AddNodeOp {
    public final Supplier2<Boolean> $condition;

    public ConditionalAtomicOp(ListNode listNode, Supplier2<Boolean> supplier2) {
        super(listNode);
        this.$condition = supplier2;
    }

    @Override
    public Object prepare(Object obj) {
        return dispatchCondition(143401, obj);
    }

    public Object prepare(ListNode listNode) {
        return dispatchCondition(100915, listNode);
    }

    @Override
    public Object invokeOp(int i, Object... objArr) {
        return dispatchCondition(i, objArr);
    }

    // Operation codes are reduced modulo a runtime key; unknown codes go to the superclass.
    private Object dispatchCondition(int i, Object... objArr) {
        int i2 = i % (0xc90034ea ^ ConstantsHolder.value());
        if (i2 != 4) {
            if (i2 != 6) {
                return super.invokeOp(i2, objArr);
            }
            ListNode listNode = (ListNode) objArr[0];
            // The supplier is re-evaluated on every call. True yields null and false yields the
            // CONDITION_FALSE marker, so callers can tell the two outcomes apart.
            return this.$condition.invoke().booleanValue() ? null : ConditionResult.getCONDITION_FALSE();
        }
        // A remainder of 4 routes to the ListNode overload of prepare, which casts the first
        // argument.
        return prepare((ListNode) objArr[0]);
    }
}
