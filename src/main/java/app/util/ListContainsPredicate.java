/*
 * One-argument function that answers whether its argument is in the held list, as a boxed Boolean.
 * Keys that miss its own case are reduced and passed to FunctionBase.dispatch.
 */
package app.util;

import java.util.List;

public final class ListContainsPredicate extends FunctionBase implements Function1 {
    public final List list;

    public ListContainsPredicate(List list) {
        super(1);
        // The list is kept by reference, so later changes to it change the answers.
        this.list = list;
    }

    // Dispatches a call by its key; unknown keys go to the superclass.
    private Object handle(int i, Object... objArr) {
        int key = i % (0xc90034ea ^ SeedCipherState.current());
        switch (key) {
            case 2325:
                return Boolean.valueOf(this.list.contains(objArr[0]));
            default:
                // The reduced key, not the original, is passed up.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object invoke(Object p1) {
        return handle(204143, p1);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
