/*
 * Serves as a two-argument fold step that adds each context element to an accumulator. Elements
 * that are ChildThreadContext are matched by key against ref.element: a match is removed from
 * ref.element and merged with the element, while an unmatched one is added, first copied if
 * copyChildren is set. Because matches are removed as the fold goes on, ref.element afterwards
 * holds only the entries that no element matched.
 */
package app.util;

public final class ContextCombiner extends FunctionBase implements BinaryFunction {
    public final ContextRef<CgmCommandItem> ref;
    public final boolean copyChildren;

    public ContextCombiner(ContextRef<CgmCommandItem> contextRef, boolean copy) {
        super(2);
        ref = contextRef;
        copyChildren = copy;
    }

    private Object dispatchCombine(int key, Object... args) {
        int reduced = key % (0xc90034ea ^ ConstantsHolder.value());
        switch (reduced) {
            case 2326:
                CgmCommandItem acc = (CgmCommandItem) args[0];
                ContextElement3 element = (ContextElement3) args[1];
                // Other kinds of element are added as they are, with no lookup in ref.
                if (!(element instanceof ChildThreadContext)) {
                    return acc.plus(element);
                }
                ContextElement3 inherited = ref.element.get((ElementMarker) element.getKey());
                if (inherited == null) {
                    ChildThreadContext copiedElement = (ChildThreadContext) element;
                    ChildThreadContext finalElement = copyChildren ? copiedElement.copyForChild() : copiedElement;
                    return acc.plus(finalElement);
                }
                // Removing the key stops a later element with the same key from merging with this
                // inherited value a second time.
                ref.element = ref.element.minusKey(element.getKey());
                CgmCommandItem finalElement = ((ChildThreadContext) element).mergeForChild(inherited);
                return acc.plus(finalElement);
            default:
                // Other keys go to the superclass with the already reduced value, not the original
                // key.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object invoke(Object x, Object y) {
        return dispatchCombine(119168, x, y);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCombine(key, args);
    }
}
