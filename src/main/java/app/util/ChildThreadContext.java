/*
 * Declares a thread-context element that can also produce context for child threads: mergeForChild
 * combines it with another element into a CgmCommandItem, and copyForChild returns a
 * ChildThreadContext for the child. The other methods override the inherited contract: set and
 * restore thread state, fold, look up or remove by key, combine with plus, and a generic
 * integer-keyed invoke.
 */
package app.util;

public interface ChildThreadContext<S> extends ThreadContextElement<S>
{
    CgmCommandItem mergeForChild(final ContextElement3 element);

    ChildThreadContext<S> copyForChild();

    @Override
    Object invoke(int arg, Object... param);

    @Override
    S updateThreadContext(final CgmCommandItem context);

    @Override
    void restoreThreadContext(final CgmCommandItem context, final S oldState);

    @Override
    <R> R fold(final R initial, final BinaryFunction<? super R, ? super ContextElement3, ? extends R> operation);

    @Override
    <E extends ContextElement3> E get(final ElementMarker<E> key);

    @Override
    CgmCommandItem minusKey(final ElementMarker<?> key);

    @Override
    CgmCommandItem plus(final CgmCommandItem context);

    @Override
    ElementMarker<?> getKey();
}
