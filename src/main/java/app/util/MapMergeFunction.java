/*
 * Singleton two-argument function that merges an element into a context: it drops any entry with
 * the element's key, then adds the element. It also keeps the entry stored under
 * ContextElement.Key at the outermost position. invoke routes the pair through dispatchCase.
 * Selectors that match no case fall back to Lambda's dispatch.
 */
package app.util;

public final class MapMergeFunction extends Lambda implements BinaryFunction {
    public static final MapMergeFunction INSTANCE = new MapMergeFunction();

    MapMergeFunction() {
        // Declares an arity of 2 to Lambda, matching invoke's two parameters.
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return (Object) dispatchCase(459072, p1, p2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        int selector = i % (0xc90034ea ^ SeedCipherState.value());
        switch (selector) {
            case 2326: {
                CgmCommandItem context = (CgmCommandItem) objArr[0];
                ContextElement3 element = (ContextElement3) objArr[1];
                CgmCommandItem result = element;
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter(result, "");
                // Folds the element into the context, keeping the ContextElement entry last.
                CgmCommandItem remaining = context.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // When the element's key was the only entry, the element itself is the merged
                // result.
                if (remaining != empty) {
                    ObjectSingleton objectSingleton = ContextElement.Key;
                    ContextElement interceptor = remaining.get(objectSingleton);
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        CgmCommandItem rest = remaining.minusKey(objectSingleton);
                        // If removing the ContextElement entry leaves nothing, the result is
                        // (element, interceptor). Otherwise it is ((rest, element), interceptor),
                        // so the interceptor ends up outermost in both cases.
                        result = rest == empty ? new CombinedContext(result, interceptor) : new CombinedContext(new CombinedContext(rest, element), interceptor);
                    }
                }
                return result;
            }
            default:
                // The already-reduced selector, not the original, is what the superclass receives.
                return super.dispatch(selector, objArr);
        }
    }
}
