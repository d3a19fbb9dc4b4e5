/*
 * Lets a single context element act as a whole coroutine context holding only itself under its own
 * key, for lookup, removal, adding and folding.
 */
package app.util;

/**
 * How a single element answers as a coroutine context: it holds only itself, under its key.
 */
public final class ContextFunctions {
    private ContextFunctions() {
    }

    public static <E extends ContextElement3> E get(ContextElement3 element, ElementMarker<E> key) {
        // The keys are compared with areEqual, so any key but the element's own gives null.
        return Intrinsics.areEqual(element.getKey(), key) ? (E) element : null;
    }

    public static CgmCommandItem minusKey(ContextElement3 element, ElementMarker<?> key) {
        // Removing the element's own key leaves the empty context, and any other key leaves the
        // element as it was.
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    public static CgmCommandItem plus(ContextElement3 element, CgmCommandItem context) {
        return CgmCommandItemDefaults.plus(element, context);
    }

    public static <R> R fold(ContextElement3 element, R initial,
            BinaryFunction<? super R, ? super ContextElement3, ? extends R> operation) {
        // The fold has one step: operation runs once, on initial and this element.
        return operation.invoke(initial, element);
    }
}
